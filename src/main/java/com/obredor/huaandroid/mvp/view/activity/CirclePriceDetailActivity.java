/*
 * Shows one circle price: its name and member list come from getNewCirclePriceDetail, and its
 * goods come from getCirclePriceGoods. Both requests go through AddCirclePricePresenter and answer
 * through the IAddCirclePriceView callbacks below. Adding a member first fetches the user's
 * contacts directly from UserService, then sends the chosen one through the presenter. A
 * successful add or delete sets RESULT_OK. An add reloads the detail and keeps the screen open; a
 * delete closes it.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.AddCirclePriceModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.AddCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 圈价详情 of the circle price circlePriceId (opened from 我的圈价 and from the chat's circle message): its
 * members and goods; 添加成员 adds one of the user's friends, 删除 deletes the circle price (RESULT_OK either way,
 * so the list loads again).
 */
public class CirclePriceDetailActivity extends BaseActivity<AddCirclePricePresenter> implements IAddCirclePriceView {
    /**
     * The circle price id as a string. The delete path parses it with Integer.parseInt, so it must
     * be numeric or that tap throws NumberFormatException.
     */
    private String mId;
    private BaseQuickAdapter<CirclePriceGoodsResult.GoodsBean, BaseViewHolder> mGoods;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_price_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new AddCirclePricePresenter(this, new AddCirclePriceModel());
        mId = getIntent().getStringExtra("circlePriceId");
        ((TextView) findViewById(R.id.tv_title)).setText("圈价详情");
        ((TextView) findViewById(R.id.tv_right)).setText("删除");
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        // Each goods row shows its title on the first line and 圈价 ¥ plus the price on the second.
        mGoods = new BaseQuickAdapter<CirclePriceGoodsResult.GoodsBean, BaseViewHolder>(R.layout.item_trade_two_lines, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, CirclePriceGoodsResult.GoodsBean item) {
                holder.setText(R.id.tv_line_one, item.getTitle()).setText(R.id.tv_line_two, "圈价 ¥" + item.getPrice());
            }
        };
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mGoods);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The detail and goods requests are independent, and each fills its own part of the page
        // when it answers.
        mPresenter.getNewCirclePriceDetail(mId);
        Map<String, Object> page = new HashMap<>();
        page.put("page", 1);
        // Goods are loaded as a single page of up to 100 items, with loadType 0; nothing here
        // loads further pages.
        page.put("pagesize", 100);
        mPresenter.getCirclePriceGoods(mId, page, 0);
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            MyHintDialog dialog = new MyHintDialog(this, "提示", "删除之后将不能恢复\n是否确认删除", "取消", "确定");
            // The delete request is sent only when the dialog's confirm button fires the listener.
            dialog.setOnDialogListener(() -> mPresenter.delectCirclePrice(Integer.parseInt(mId)));
            dialog.show();
        });
        findViewById(R.id.btn_add_member).setOnClickListener(v -> pickFriend());
    }

    /** The user's friends to choose the new member from. */
    private void pickFriend() {
        // Contacts are fetched again on every tap of 添加成员, so the choice list reflects the current
        // contacts.
        DevRing.httpManager().getService(UserService.class).personalContact(new HashMap<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<MailMemberBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<MailMemberBean>> result) {
                        List<MailMemberBean> friends = new ArrayList<>();
                        for (MailMemberBean bean : result.getData()) {
                            if (bean.getMemberid() != null) friends.add(bean); // a colleague has no member id here
                        }
                        if (friends.isEmpty()) {
                            showMessage("暂无可添加的好友");
                            return;
                        }
                        // names is filled in the same order as friends, so the dialog's which
                        // index maps straight back to the chosen friend.
                        String[] names = new String[friends.size()];
                        for (int i = 0; i < names.length; i++) names[i] = friends.get(i).getName();
                        new AlertDialog.Builder(CirclePriceDetailActivity.this).setTitle("添加成员").setItems(names, (d, which) -> {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", mId);
                            map.put("member_id", friends.get(which).getMemberid());
                            // Sends the circle price id and the chosen friend's member id; the
                            // result comes back in addMemberToFriendTagSuccess or
                            // addMemberToFriendTagFail.
                            mPresenter.addMemberToFriendTag(map);
                        }).show();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        showMessage(throwable.httpMessage);
                    }
                });
    }

    @Override
    public void getNewCirclePriceDetailSuccess(NewCirclePriceDetail detail) {
        ((TextView) findViewById(R.id.tv_name)).setText(detail.getName());
        List<String> names = new ArrayList<>();
        // Only member names are shown, joined with 、; for example two members A and B show 成员：A、B,
        // and none shows 暂无成员.
        for (NewCirclePriceDetail.MemberBean member : detail.getMembers()) names.add(member.getName());
        ((TextView) findViewById(R.id.tv_members)).setText(names.isEmpty() ? "暂无成员" : "成员：" + TextUtils.join("、", names));
    }

    @Override
    public void getNewCirclePriceDetailFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getCirclePriceGoodsSuccess(CirclePriceGoodsResult result, int loadType) {
        // setList replaces the rows. The empty hint then follows the adapter's data, so an empty
        // page shows tv_empty.
        mGoods.setList(result.getData_list());
        findViewById(R.id.tv_empty).setVisibility(mGoods.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCirclePriceGoodsFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void addMemberToFriendTagSuccess(AddCirclePriceBean bean) {
        showMessage("已添加");
        // RESULT_OK is set before the detail reloads, so the caller's list refreshes even though
        // this screen stays open.
        setResult(RESULT_OK);
        mPresenter.getNewCirclePriceDetail(mId);
    }

    @Override
    public void addMemberToFriendTagFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void delectCirclePriceSuccess(Object data) {
        showMessage("已删除");
        setResult(RESULT_OK);
        // Finishing after setResult hands RESULT_OK back to the screen that opened this one.
        finish();
    }

    @Override
    public void delectCirclePriceFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * These callbacks of the shared view interface are left empty; this screen shows nothing for
     * them.
     */
    @Override
    public void setDefaultPaymentRatioData(PaymentRatioBean paymentRatio) {
    }

    @Override
    public void createCirclePriceSuccess(String msg, int loadType) {
    }

    @Override
    public void createCirclePriceFail(int errorCode, String errorMsg, int loadType) {
    }

    @Override
    public void checkCirclePriceNameSuccess(String msg) {
    }

    @Override
    public void checkCirclePriceNameFail(int errorCode, String errorMsg) {
    }
}

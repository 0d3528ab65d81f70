/*
 * Lists the user's circle prices from one request and shows the empty or error text when there is
 * nothing to show. 新建 opens the add screen and a tapped row opens that price's detail screen, both
 * for a result; when either returns RESULT_OK the list is fetched again, so changes made there
 * appear here. The adapter and the request share mList, which is refilled in place on each load.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.ShareCircleModel;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的圈价 (the work platform's "circlePrice"): the user's circle prices, with their member
 * counts, and 新建 to create one (AddCirclePriceActivity); a row opens its detail (CirclePriceDetailActivity);
 * the list reloads when either returns a change.
 */
public class MyCirclePriceActivity extends BaseSimpleActivity {

    /**
     * Two separate request codes tell which screen returned, though both lead to the same reload.
     */
    private static final int REQUEST_ADD = 1;
    private static final int REQUEST_DETAIL = 2;

    /**
     * The adapter is built on this same list object, so load must change it in place and then
     * notify the adapter instead of replacing it.
     */
    private final List<NewCirclePriceResult.DataListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<NewCirclePriceResult.DataListBean, BaseViewHolder> mAdapter;
    private TextView tvEmpty;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_trade_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_my_circle_price);
        TextView tvRight = findViewById(R.id.tv_right);
        tvRight.setText(R.string.trade_add);
        tvRight.setOnClickListener(v -> startActivityForResult(new Intent(this, AddCirclePriceActivity.class), REQUEST_ADD));
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvEmpty = findViewById(R.id.tv_empty);
        mAdapter = new BaseQuickAdapter<NewCirclePriceResult.DataListBean, BaseViewHolder>(R.layout.item_trade_two_lines, mList) {
            @Override
            protected void convert(BaseViewHolder holder, NewCirclePriceResult.DataListBean item) {
                holder.setText(R.id.tv_line_one, item.getName());
                // The second line uses the string resource trade_member_count with the price's
                // member count as its argument.
                holder.setText(R.id.tv_line_two, getString(R.string.trade_member_count, item.getMember_count()));
            }
        };
        // The position indexes mList, which is the adapter's data, and the row's id is passed to
        // the detail screen as "circlePriceId".
        mAdapter.setOnItemClickListener((adapter, view, position) -> startActivityForResult(new Intent(this,
                CirclePriceDetailActivity.class).putExtra("circlePriceId", mList.get(position).getId()), REQUEST_DETAIL));
        RecyclerView rv = findViewById(R.id.rv_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load();
    }

    @Override
    protected void initEvent() {
    }

    private void load() {
        // One request with fixed arguments; prices beyond what it returns are not loaded.
        new ShareCircleModel().getNewCirclePrices(1, 100, 0, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<NewCirclePriceResult.DataListBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<NewCirclePriceResult.DataListBean>> result) {
                        // The old rows are cleared before the new ones are added, and a null data
                        // field leaves the list empty, which shows the empty text.
                        mList.clear();
                        if (result.getData() != null) {
                            mList.addAll(result.getData());
                        }
                        mAdapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // On failure the old rows stay and the error message is shown in the empty
                        // text instead.
                        tvEmpty.setVisibility(View.VISIBLE);
                        tvEmpty.setText(httpThrowable.httpMessage);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unchanged return, or any other request code, does not reload.
        if ((requestCode == REQUEST_ADD || requestCode == REQUEST_DETAIL) && resultCode == RESULT_OK) {
            load();
        }
    }
}

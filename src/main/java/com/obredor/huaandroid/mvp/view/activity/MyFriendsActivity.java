/*
 * Shows the user's friends with a link to the new-friends screen, and opens a friend's page when a
 * row is tapped. The list is fetched again on every resume and keeps only the entries that have a
 * member id. The adapter's own list is replaced on each load, and a tap reads the item from the
 * adapter.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 我的好友 (work platform function myFriend): the new friends, and the friends (personal/contact_list/); a row opens the friend's page. */
public class MyFriendsActivity extends AccountBaseActivity<BasePresenter> {
    private BaseQuickAdapter<MailMemberBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_friends;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "我的好友");
        AccountScreens.link(this, R.id.tv_new_friend, NewFriendActivity.class);
        mAdapter = new BaseQuickAdapter<MailMemberBean, BaseViewHolder>(R.layout.item_trade_two_lines, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, MailMemberBean item) {
                holder.setText(R.id.tv_line_one, item.getName()).setText(R.id.tv_line_two, item.getRemark());
            }
        };
        // The member id is parsed as an int, so only entries kept by the filter in onResume, which
        // all have a member id, can be tapped.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                PersonInfoActivity.launch(this, Integer.parseInt(mAdapter.getItem(position).getMemberid())));
        AccountScreens.list((RecyclerView) findViewById(R.id.rv_list), mAdapter);
    }

    /** Loaded again on return, as a friend may have been removed on the friend's page. */
    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on each resume, including the first, so a friend removed on the
        // friend's page is gone on return.
        DevRing.httpManager().getService(UserService.class).personalContact(new HashMap<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<MailMemberBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<MailMemberBean>> result) {
                        List<MailMemberBean> friends = new ArrayList<>();
                        // The data list is used without a null check, and entries with a null
                        // member id are dropped before the list is shown.
                        for (MailMemberBean bean : result.getData()) {
                            if (bean.getMemberid() != null) friends.add(bean); // a colleague has no member id here
                        }
                        // setList replaces the adapter's data, so the empty text is checked
                        // against the filtered list: a reply made only of colleagues still shows
                        // it.
                        mAdapter.setList(friends);
                        findViewById(R.id.tv_empty).setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // On failure only a message is shown and the previous list stays.
                        showMessage(throwable.httpMessage);
                    }
                });
    }
}

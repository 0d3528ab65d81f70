package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

/** 我的好友 (work platform function myFriend): leads to the new friends. */
public class MyFriendsActivity extends AccountBaseActivity<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "我的好友");
        AccountScreens.show(this, R.id.tv_content, "新的朋友");
        AccountScreens.link(this, R.id.tv_content, NewFriendActivity.class);
    }
}

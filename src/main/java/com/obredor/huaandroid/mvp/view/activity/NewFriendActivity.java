/*
 * Placeholder screen that only inflates activity_new_friend. Its view, event and data hooks are
 * empty, and the presenter is not called.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.NewFriendPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.INewFriendView;

public class NewFriendActivity extends BaseActivity<NewFriendPresenter> implements INewFriendView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_new_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}

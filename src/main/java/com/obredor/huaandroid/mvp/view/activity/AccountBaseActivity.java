package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

/** Base of the account screens that do all their work in initView. */
public abstract class AccountBaseActivity<P extends BasePresenter> extends BaseActivity<P> {
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

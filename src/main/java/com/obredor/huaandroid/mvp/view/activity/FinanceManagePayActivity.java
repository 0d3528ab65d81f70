/*
 * One screen for both directions. orderType 0, or a missing extra, gives the 收款管理 title; any other
 * value gives 付款管理. Nothing else differs.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

/** 收款管理 (orderType 0) or 付款管理 (orderType 1). */
public class FinanceManagePayActivity extends AccountBaseActivity<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, getIntent().getIntExtra("orderType", 0) == 0 ? "收款管理" : "付款管理");
    }
}

/*
 * Sets the 账户信息 title on the shared simple account layout; nothing here loads data.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;

/** 账户信息 of the finance management. */
public class FinanceManageAccountInfoActivity extends AccountBaseActivity<BasePresenter> {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_simple;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "账户信息");
    }
}

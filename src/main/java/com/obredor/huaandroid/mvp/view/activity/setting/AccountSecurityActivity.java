/*
 * Account and security screen with two links. Login password opens the phone input screen with
 * RegisterType_Phone, and pay password opens PayPasswordManagerActivity. No presenter work or data
 * loading happens here.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.RegisterType;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.InputPhontActivity;
import com.obredor.huaandroid.mvp.view.iview.ISecuritySettingView;

/**
 * 账号与安全: the login password (changed by phone verification, on the phone input screen of the login
 * flow, with RegisterType_Phone) and the pay password.
 */
public class AccountSecurityActivity extends AccountBaseActivity<BasePresenter> implements ISecuritySettingView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        AccountScreens.title(this, "账号与安全");
        // The extra key RegisterType carries which flow the phone input screen should run.
        findViewById(R.id.tv_login_password).setOnClickListener(v -> startActivity(new Intent(this, InputPhontActivity.class)
                .putExtra("RegisterType", RegisterType.RegisterType_Phone)));
        AccountScreens.link(this, R.id.tv_pay_password, PayPasswordManagerActivity.class);
    }
}

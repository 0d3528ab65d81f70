/*
 * Confirms or cancels a login on another device from a scanned QR code. The code arrives in the
 * "code" extra. A tap on confirm shows a progress dialog and hands the code to
 * QrCodeLoginPresenter, which answers through qrcodeAuthLoginSuccess or qrcodeAuthLoginFail. Both
 * answers dismiss the dialog, but only success closes the screen, so after a failure the user
 * stays here to retry or cancel.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.QrCodeLoginModel;
import com.obredor.huaandroid.mvp.presenter.QrCodeLoginPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeLoginView;

/**
 * The PC login by QR code (extra "code", the scanned login code): the user confirms the login on
 * the computer, which the server then lets in, or cancels it.
 */
public class QrCodeLoginActivity extends BaseActivity<QrCodeLoginPresenter> implements IQrCodeLoginView {

    /**
     * Read in initData and sent to the presenter unchanged; it is null when the intent carries no
     * "code" extra.
     */
    private String code;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qr_code_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new QrCodeLoginPresenter(this, new QrCodeLoginModel());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        code = getIntent().getStringExtra("code");
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_qrcode_login_confirm).setOnClickListener(v -> {
            // The dialog stays up until one of the two callbacks below cancels it.
            showProgressDialog(true);
            mPresenter.qrcodeAuthLogin(code);
        });
        // Cancelling only closes the screen; nothing is sent to the presenter.
        findViewById(R.id.tv_qrcode_login_cancel).setOnClickListener(v -> finish());
    }

    @Override
    public void qrcodeAuthLoginSuccess(String data) {
        cancelProgressDialog();
        showMessage(getString(R.string.home_pc_login_done));
        finish();
    }

    /**
     * The parameter code shadows the field, and the field is left as it was, so confirm can be
     * tapped again with the same login code.
     */
    @Override
    public void qrcodeAuthLoginFail(int code, String msg) {
        cancelProgressDialog();
        showMessage(msg);
    }
}

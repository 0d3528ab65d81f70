/*
 * Binds a phone number to a WeChat member. The phone and SMS code are checked locally, then sent
 * through the injected presenter with the member id from the intent and the WeChat-bind SMS type.
 * A successful code request disables the resend button and starts a 60-second CountDownTimerUtils
 * whose onTick and onFinish callbacks, implemented here, drive the button label; onDestroy cancels
 * it. On a successful binding, the returned token goes to Send_BindPhoneSuccess and the screen
 * closes.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.SmsType;
import com.obredor.huaandroid.di.component.activity.DaggerPhoneBindActivityComponent;
import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.presenter.BindingPhonePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;
import com.ljy.devring.util.CountDownTimerUtils;
import com.ljy.devring.util.RegexUtils;

/**
 * A WeChat member without a phone (extra "member_id") binds one with an SMS code; the login that
 * the binding answers goes to the login screen, which opens the app.
 */
public class PhoneBindActivity extends BaseActivity<BindingPhonePresenter>
        implements IBindingPhoneView, CountDownTimerUtils.CountDownTimerRun {

    /**
     * 60 000 ms until resend, ticking every 1000 ms; e.g. 59 999 ms left is shown as 59 seconds.
     */
    private static final long RESEND_MILLIS = 60 * 1000;

    /**
     * Read in initData; a missing extra leaves it null, and it is sent as is.
     */
    private String memberId;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimerUtils countDownTimer;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_phone_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must precede initEvent, whose listeners use mPresenter.
        DaggerPhoneBindActivityComponent.builder()
                .phoneBindActivityModule(new PhoneBindActivityModule(this)).build().inject(this);
        etPhone = findViewById(R.id.et_bind_phone);
        etCode = findViewById(R.id.et_bind_code);
        tvGetCode = findViewById(R.id.tv_bind_get_code);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        memberId = getIntent().getStringExtra("member_id");
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        tvGetCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Same check as on submit, so a code is requested only for a number that passes
            // isMobileSimple.
            if (!RegexUtils.isMobileSimple(phone)) {
                showMessage("请输入正确的手机号");
                return;
            }
            mPresenter.getSMSCode(phone);
        });
        findViewById(R.id.tv_bind_submit).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(phone)) {
                showMessage("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            // The dialog is closed by either binding callback.
            showProgressDialog(false);
            // The two trailing arguments are sent empty.
            mPresenter.postBindingPhone(phone, code, memberId, SmsType.SmsType_WX_Bind, "", "");
        });
    }

    @Override
    public void getSMSCodeSuccess(String msg) {
        // The button stays disabled until onFinish.
        tvGetCode.setEnabled(false);
        // A new timer is created on each success; the field holds the latest one so onDestroy can
        // cancel it.
        countDownTimer = new CountDownTimerUtils(RESEND_MILLIS, 1000, this);
        countDownTimer.start();
    }

    @Override
    public void getSMSCodeFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void postBindingPhoneSuccess(AccessTokenBean bean) {
        cancelProgressDialog();
        // Called before finish, while the activity is still alive.
        mPresenter.Send_BindPhoneSuccess(bean);
        finish();
    }

    @Override
    public void postBindingPhoneFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division gives whole seconds left.
        tvGetCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Re-enables resend only when the countdown ends.
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
    }

    @Override
    protected void onDestroy() {
        // Cancelled so no tick touches the views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}

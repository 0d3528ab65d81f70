/*
 * Drives code entry for three flows chosen by RegisterType: SMS login, forgotten password and
 * registration. SMS login starts the resend countdown directly; the other two request a code first
 * and start the countdown once it is sent. submit works in two stages. Until codeChecked is set,
 * it sends the code to log in or to be checked. After that, it reads the passwords and either
 * resets the password or registers, through requests built in this class. A progress dialog is
 * shown before each of these requests and cancelled in every callback that ends one.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerInputConfirmActivityComponent;
import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.setting.AccountSecurityModel;
import com.obredor.huaandroid.mvp.presenter.InputConfirmPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;
import com.obredor.huaandroid.mvp.view.iview.IInputPassWordView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.CountDownTimerUtils;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The SMS code of a phone (extras "Phone" and "RegisterType"). For the SMS login
 * ("3": the login screen has sent the code) it logs in and hands the login
 * back to the login screen as the result extra "token". For a forgotten password ("1") and a new
 * account (any other type) it sends the code, checks it, and then takes the password, which sets
 * the new password or registers the account.
 */
public class InputConfirmActivity extends BaseActivity<InputConfirmPresenter>
        implements IInputConfirmView, IInputPassWordView, CountDownTimerUtils.CountDownTimerRun {

    /** RegisterType of the SMS login (LoginActivity) and of a forgotten password (InputPhontActivity). */
    private static final String TYPE_SMS_LOGIN = "3";
    /**
     * Any RegisterType other than these two, including a missing extra, follows the registration
     * path.
     */
    private static final String TYPE_FORGOT_PASSWORD = "1";
    /** Time until the code can be asked for again. */
    private static final long RESEND_MILLIS = 60 * 1000;

    /**
     * Read from the intent in initData; every branch below is chosen by it.
     */
    private String registerType;
    private String phone;
    /** The code was checked: the screen now takes the password. */
    private boolean codeChecked;
    /**
     * Null until the first countdown starts; kept so that a new countdown or onDestroy can cancel
     * the running one.
     */
    private CountDownTimerUtils countDownTimer;

    private TextView tvHint;
    private TextView tvGetCode;
    private TextView tvSubmit;
    private EditText etCode;
    private EditText etPassword;
    private EditText etPasswordAgain;
    private View llCode;
    /**
     * The code row and the password row; checkSmsCodeSuccess hides the first and shows the second.
     */
    private View llPassword;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_input_confirm;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is injected first, since initData already calls it.
        DaggerInputConfirmActivityComponent.builder()
                .inputConfirmActivityModule(new InputConfirmActivityModule(this)).build().inject(this);
        tvHint = findViewById(R.id.tv_confirm_hint);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSubmit = findViewById(R.id.tv_confirm_submit);
        etCode = findViewById(R.id.et_confirm_code);
        etPassword = findViewById(R.id.et_confirm_password);
        etPasswordAgain = findViewById(R.id.et_confirm_password_again);
        llCode = findViewById(R.id.ll_confirm_code);
        llPassword = findViewById(R.id.ll_confirm_password);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerType = getIntent().getStringExtra("RegisterType");
        phone = getIntent().getStringExtra("Phone");
        TextView tvTitle = findViewById(R.id.tv_title);
        if (TYPE_SMS_LOGIN.equals(registerType)) {
            tvTitle.setText(R.string.login_lab_login_type_sms);
            tvSubmit.setText("登录");
            // The login screen has already sent the code, so only the resend countdown starts
            // here.
            startCountDown();
        } else {
            tvTitle.setText(TYPE_FORGOT_PASSWORD.equals(registerType)
                    ? R.string.str_forgetpassword : R.string.str_register);
            // No countdown starts yet: it starts in getSMSCodeSuccess, so a failed send leaves the
            // resend button usable.
            mPresenter.getSMSCode(phone, registerType);
        }
        tvHint.setText("请输入发送至 " + phone + " 的验证码");
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_left).setOnClickListener(v -> finish());
        // The button is disabled while a countdown runs, so this fires only before the first send
        // succeeds or after a countdown ends.
        tvGetCode.setOnClickListener(v -> mPresenter.getSMSCode(phone, registerType));
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // The code is read at both stages. At the password stage the hidden field still holds the
        // checked code, which register and retrievePassword send again.
        String code = etCode.getText().toString().trim();
        if (!codeChecked) {
            if (TextUtils.isEmpty(code)) {
                showMessage("请输入验证码");
                return;
            }
            // Each response callback for these requests cancels this dialog.
            showProgressDialog(false);
            if (TYPE_SMS_LOGIN.equals(registerType)) {
                // SMS login logs in straight away with the code; the other flows only check it at
                // this stage.
                mPresenter.login(phone, code);
            } else {
                mPresenter.checkSmsCode(phone, code);
            }
            return;
        }
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        // Only the first password must be filled in here; the second is sent as typed, whether
        // empty or not.
        if (TextUtils.isEmpty(password)) {
            showMessage("请设置密码");
            return;
        }
        showProgressDialog(false);
        if (TYPE_FORGOT_PASSWORD.equals(registerType)) {
            retrievePassword(password, passwordAgain, code);
        } else {
            register(password, passwordAgain, code);
        }
    }

    private void register(String password, String passwordAgain, String code) {
        // The registration request is built here from UserService, with the body keys phone,
        // password, password2 and code.
        Map<String, Object> body = new HashMap<>();
        body.put("phone", phone);
        body.put("password", password);
        body.put("password2", passwordAgain);
        body.put("code", code);
        // bindUntilEvent ends the request at DESTROY, so a response that arrives after the screen
        // closes does not reach these callbacks.
        DevRing.httpManager().commonRequest(
                DevRing.httpManager().getService(UserService.class).getRegisterUser(body),
                new MyCommonObserver<HttpResult<AccessTokenBean>>() {
                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        // Only the data part is passed on, and getRegisterUserSuccess does not use
                        // it.
                        getRegisterUserSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        getRegisterUserFail(throwable.errorType, throwable.httpMessage);
                    }
                }, RxLifecycleUtil.<HttpResult<AccessTokenBean>>bindUntilEvent(this, ActivityEvent.DESTROY));
    }

    /**
     * The raw HttpResult type gives unchecked warnings, which this suppresses; on success only the
     * server message is passed on.
     */
    @SuppressWarnings("unchecked")
    private void retrievePassword(String password, String passwordAgain, String code) {
        DevRing.httpManager().commonRequest(
                new AccountSecurityModel().updatePassWordRetrieve(phone, password, passwordAgain, code),
                new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        updatePassWordSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        updatePassWordFail(throwable.errorType, throwable.httpMessage);
                    }
                }, RxLifecycleUtil.bindUntilEvent(this, ActivityEvent.DESTROY));
    }

    private void startCountDown() {
        // Cancelling the old timer first keeps a single countdown running when a new one starts.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        tvGetCode.setEnabled(false);
        // Counts down 60000 ms with a tick every 1000 ms and reports to this activity through
        // onTick and onFinish.
        countDownTimer = new CountDownTimerUtils(RESEND_MILLIS, 1000, this);
        countDownTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division: with 59400 ms left, the button shows 59 seconds.
        tvGetCode.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        // Re-enables resending once the full minute has passed.
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
    }

    @Override
    public void getSMSCodeSuccess(String result) {
        startCountDown();
    }

    @Override
    public void getSMSCodeFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void checkSmsCodeSuccess(String result) {
        cancelProgressDialog();
        // From now on, submit handles the password stage.
        codeChecked = true;
        llCode.setVisibility(View.GONE);
        llPassword.setVisibility(View.VISIBLE);
        tvHint.setText("请设置登录密码");
        tvSubmit.setText("完成");
    }

    @Override
    public void checkSmsCodeFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    /** On failure the login is null and code holds the server's message. */
    @Override
    public void loginResult(AccessTokenBean accessTokenBean, String phone, String code) {
        cancelProgressDialog();
        if (accessTokenBean == null) {
            showMessage(code);
            return;
        }
        // The login goes back to the caller as the result extra token, and the screen closes.
        setResult(RESULT_OK, new Intent().putExtra("token", accessTokenBean));
        finish();
    }

    @Override
    public void getRegisterUserSuccess(AccessTokenBean result) {
        // The returned login is not used; the user goes back to log in with the new account.
        cancelProgressDialog();
        showMessage("注册成功，请登录");
        finish();
    }

    @Override
    public void getRegisterUserFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    @Override
    public void updatePassWordSuccess(String result) {
        cancelProgressDialog();
        showMessage("密码已重置，请登录");
        finish();
    }

    @Override
    public void updatePassWordFail(int errorCode, String errorMsg) {
        cancelProgressDialog();
        showMessage(errorMsg);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so it cannot tick into the views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}

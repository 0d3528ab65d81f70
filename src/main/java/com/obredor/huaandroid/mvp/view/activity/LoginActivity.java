/*
 * Android login screen offering password, SMS-code, WeChat and one-tap phone-number login, all of
 * which call into the injected presenter and receive its results through the ILoginView callbacks
 * below. On entry it removes the push alias, stops push a second later and restores the last phone
 * number. It then shows either the manual form or the one-tap auth page, depending on a stored
 * logout flag. The shared flag isLoginType_Pwd decides which inputs are visible, when the submit
 * button is enabled and what submitting does. Token results from the password, WeChat and
 * SMS-confirm screens go through getLoginSuccess or getLoginWXSuccess into
 * handleSaveTokenAddHttpHeadEvent.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.pugin.PrivacyPlugin;
import com.obredor.huaandroid.di.component.activity.DaggerLoginActivityComponent;
import com.obredor.huaandroid.di.module.activity.LoginActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.presenter.LoginPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ILoginView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.obredor.huaandroid.wxapi.bean.WeiXinInfo;
import com.obredor.huaandroid.wxapi.bean.WeiXinToken;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.ui.ClearEditText;
import com.ljy.devring.util.CountDownTimerUtils;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView, CountDownTimerUtils.CountDownTimerRun {

    @BindView(R.id.lv_input_pwd)
    LinearLayout         lvInputPwd;
    @BindView(R.id.et_userPhone)
    ClearEditText        etUserPhone;
    @BindView(R.id.et_userPwd)
    ClearEditText        etUserPwd;
    @BindView(R.id.et_checkNumebr)
    ClearEditText        etCheckNumebr;
    @BindView(R.id.tv_login_type_sms)
    TextView             tvLoginTypeSms;
    @BindView(R.id.tv_btn_submit)
    TextView             tvBtnSubmit;
    @BindView(R.id.tv_protocol)
    TextView             tvProtocol;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_login_phone)
    TextView tvLoginPhone;
    /**
     * True while the password form is active; set only through setLoginType so the visible views
     * and the submit state stay in step with it.
     */
    private boolean            isLoginType_Pwd      = true;
    public  static final String IntentValue         = "isFirstIn"; //是否是第一次进入主页面 用于区分是登录还是其他操作返回的登录页
    private             boolean isFirstIn            = false;
    @BindView(R.id.iv_psd_showtype)
    ImageView ivPsdShowtype;
    private             boolean psdIsShow            = false;

    @BindView(R.id.ll_other_login)
    LinearLayout llOtherLogin;
    @BindView(R.id.ll_login_main)
    LinearLayout llLoginMain;
    @BindView(R.id.ll_password_login)
    LinearLayout llPasswordLogin;
    @BindView(R.id.ll_sms_login)
    LinearLayout llSmsLogin;

    private static final int WHAT_DELETEALIAS = 0x1032;
    /**
     * Handles only WHAT_DELETEALIAS, which stops push delivery; any other message is ignored.
     */
    public Handler myHandler = new Handler() {
        // 重写消息处理函数
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_DELETEALIAS:
                    JPushInterface.stopPush(getApplicationContext());
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * 是否显示控制面板 mHits 是点击5次时候的时间 用来判断是否一秒内点击了5下
     */
    long[] mHits = null;


    /**
     * Read from preferences in initData; isAgree gates the consent dialog.
     */
    private boolean isFirst;
    private boolean isAgree;
    private boolean isShowPer;
    /**
     * Held so onDestroy can clear its listener; it is created anew on each openFastLogin call.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;


    /**
     * @param isFirstIn 是否是第一次进入主页面
     */
    public static void startIntent(Context context, boolean isFirstIn) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IntentValue, isFirstIn);
        context.startActivity(intent);
    }

    /**
     * 构造布局
     *
     * @return
     */
    @Override
    protected int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Injection is done before the view setup below, which can reach openFastLogin and the
        // presenter callbacks it triggers.
        DaggerLoginActivityComponent.builder().
                loginActivityModule(new LoginActivityModule(LoginActivity.this)).
                build().inject(this);

        ivBack.setVisibility(View.GONE);
        EpoApplication.deletePushAlias();
        // The alias deletion is requested first and push is stopped one second later by myHandler,
        // so the two do not run at the same moment.
        myHandler.sendEmptyMessageDelayed(WHAT_DELETEALIAS, 1000);
        etUserPhone.setText(RingSPUtils.getString(Constants.sp_login_user));

        // Set when the user logged out on purpose: the manual form and back arrow are shown
        // directly instead of opening the one-tap page.
        boolean myLogout = RingSPUtils.getBoolean(Constants.sp_is_my_logout);
        if (myLogout) {
            llLoginMain.setVisibility(View.VISIBLE);
            llOtherLogin.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
        } else {
            openFastLogin();
        }
        // Cleared on every entry so the explicit-logout choice applies only to the first login
        // screen after that logout.
        RingSPUtils.putBoolean(Constants.sp_is_my_logout, false);
    }

    @Override
    public boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        isFirstIn = getIntent().getBooleanExtra(IntentValue, false);
        // Starts in password mode, because the field defaults to true.
        setLoginType(isLoginType_Pwd);

        etUserPwd.setPadding(0, 0, 0, 0);
        etUserPhone.setPadding(0, 0, 0, 0);
        etCheckNumebr.setPadding(0, 0, 0, 0);

        // The string has 40 characters; indices 31 to 40 cover the bracketed policy title at its
        // end, so only that title is clickable and coloured.
        SpannableString string = new SpannableString("未注册得手机号验证后将自动创建是华世界账号登录即代表您已经同意《华世界隐私政策》");
        string.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mActivity, TreatWebViewActivity.class);
                intent.putExtra("title", "用户隐私协议");
                intent.putExtra("url", Constants.BASE_URL + "channel/im/app_user_register/?type=5");
                mActivity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Drops the default link underline; the colour comes from the ForegroundColorSpan
                // on the same range.
                ds.setUnderlineText(false);
            }
        }, 31, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_3F9BF6)), 31, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvProtocol.setText(string);
        // Without LinkMovementMethod the ClickableSpan would draw but never receive taps.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());

        isFirst = RingSPUtils.getBoolean("isCircleFirst", true);
        isAgree = RingSPUtils.getBoolean("isAgree", false);
        isShowPer= RingSPUtils.getBoolean("isShowPermission", true);

        // The consent dialog appears only on the first entry to the main flow, and only until the
        // user has agreed once.
        if (isFirstIn&&!isAgree) {
            showHit();
        }
    }

    private void showHit() {
        // The left button ("暂不使用") exits the whole app; the right button ("同意") stores isAgree so
        // the dialog is skipped next time.
        MyHintDialog dialog = new MyHintDialog(this, "服务协议和隐私条款", "", "暂不使用", "同意");
        dialog.setTextContent(PrivacyPlugin.getClickableSpan(this));
        dialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {

            @Override
            public void onItemViewRightListener() {
                RingSPUtils.putBoolean("isAgree", true);
            }

            @Override
            public void onItemViewLeftListener() {
                AppManagerUtil.exitApp();
            }

        });
        dialog.show();
    }


    @Override
    protected void initEvent() {

        // The keyboard's Next action on the password field submits directly through submitLogin,
        // without checking whether the submit button is enabled.
        etUserPwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                submitLogin();
                return true;
            } else {
                return false;
            }
        });
        // All three text watchers re-run updateSubmitStatus on every change, so the button state
        // follows whichever mode is active.
        etUserPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCheckNumebr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitStatus();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    /**
     * An empty bean is ignored silently, and the progress dialog is then left open.
     */
    @Override
    public void getLoginSuccess(AccessTokenBean bean) {
        if (!ObjectUtils.isEmpty(bean)) {
            handleSaveTokenAddHttpHeadEvent(bean);
        }
    }

    @Override
    public void getLoginFail(int value, String msg) {
        cancelProgressDialog();
        RingToast.show(msg);
    }

    @Override
    public void getLoginWXSuccess(AccessTokenBean bean) {
        if (!ObjectUtils.isEmpty(bean)) {
            handleSaveTokenAddHttpHeadEvent(bean);
        }
    }

    @Override
    public void getLoginWXSuccessNeedBindingPhone(AccessTokenBean bean) {
        cancelProgressDialog();
        // The WeChat token bean is passed on so the presenter can continue with phone binding.
        mPresenter.goToBindingPhone(bean);
    }

    @Override
    public void getLoginWXFail(int value, String msg) {
        mProgressDialog.dismiss();
        RingToast.show(msg);
    }

    @Override
    public void getAccessTokenWXSuccess(WeiXinToken token) {


        // Builds the WeChat user-info request from the access token and openid returned by the
        // token exchange; the presenter fetches it.
        String URL = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token.getAccess_token() +
                "&openid=" + token.getOpenid();

        mPresenter.getWeiXinUserInfo(URL);
    }

    @Override
    public void getAccessTokenWXFail(String msg) {
        mProgressDialog.dismiss();
        RingToast.show(msg);
    }

    @Override
    public void getWeiXinUserInfoSuccess(WeiXinInfo info) {
        // Shows nickname, age and avatar URL as a toast and a debug log; this path does not log
        // the user in.
        mProgressDialog.dismiss();
        RingToast.show("昵称:" + info.getNickname() + "   年龄:" + info.getAge() + "  头像地址:" + info.getHeadimgurl());
        RingLog.d("昵称:" + info.getNickname() + "   年龄:" + info.getAge() + "  头像地址:" + info.getHeadimgurl());
    }

    @Override
    public void getWeiXinUserInfoFail(String msg) {
        mProgressDialog.dismiss();
        RingToast.show(msg);
    }

    @Override
    public void getWeiXinAuthorizedSuccess(String wxCode) {
        // The progress dialog is non-cancellable and stays up while the authorization code is
        // exchanged; it is closed by the WeChat success or failure callbacks.
        showProgressDialog(false);
        mPresenter.getLoginUserToWeiXin(wxCode);
    }

    @Override
    public void getWeiXinAuthorizedFail(String msg) {
        RingToast.show(msg);
    }

    @Override
    public void getSMSCodeSuccess(String msg) {
        cancelProgressDialog();
        /** 跳转到验证码页面 */
        Intent it = new Intent(this, InputConfirmActivity.class);
        // The value sent as "Phone" is taken from etCheckNumebr, the input used in SMS mode.
        it.putExtra("Phone", etCheckNumebr.getText().toString());
        it.putExtra("RegisterType", "3");
        startActivityForResult(it,2);
    }

    @Override
    public void getSMSCodeFail(int value, String msg) {
        cancelProgressDialog();
        RingToast.show(msg);
    }

    @Override
    public void gotoCheckCode(String member_id) {
        cancelProgressDialog();
        RingToast.show("当前用户没有绑定手机号，请绑定手机号");
        // Opens the binding screen with the member id the presenter supplied.
        AppManagerUtil.jump(PhoneBindActivity.class, "member_id", member_id);
    }

    @Override
    protected void onDestroy() {
        if (mPhoneNumberAuthHelper != null) {
            // Detaching the listener keeps the auth helper from delivering token callbacks into
            // this destroyed activity.
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_btn_submit, R.id.tv_phone_register, R.id.tv_forget_pwd, R.id.tv_login_type_sms,
            R.id.iv_login_wx, R.id.iv_back, R.id.iv_login_phone, R.id.iv_login, R.id.iv_psd_showtype})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            onBackPressed();
            break;
            case R.id.tv_btn_submit:
                // In password mode this logs in; in SMS mode it asks the presenter to send a code
                // to etCheckNumebr, and the result arrives in getSMSCodeSuccess or getSMSCodeFail.
                if (isLoginType_Pwd) {
                    submitLogin();
                } else { //如果是验证码登录 就直接跳转到发送验证码的地方
                    if (mPresenter != null) {
                        mPresenter.submitSendSmsValue(etCheckNumebr.getText().toString().trim());
                    }
                }
                break;
            case R.id.tv_phone_register:
                AppManagerUtil.jump(InputPhontActivity.class, "RegisterType", "2");
                break;
            case R.id.tv_forget_pwd:
                AppManagerUtil.jump(InputPhontActivity.class, "RegisterType", "1");
                break;
            case R.id.tv_login_type_sms: // 验证码成密码
                // The label always names the other mode (see setLoginType), so matching the
                // password-login string means the user is switching to password mode.
                if (tvLoginTypeSms.getText().toString().equals(getString(R.string.str_pwd_login))) {
                    setLoginType(true);
                } else {
                    setLoginType(false);
                }
                break;
            case R.id.iv_login_wx: // 微信登录
                mPresenter.goToLoginWx();
                break;
            case R.id.iv_login_phone: // 一键登录
                openFastLogin();
                break;
            case R.id.iv_login: // 一秒内连点5次进入关于页
                onDisplaySettingButton();
                break;
            case R.id.iv_psd_showtype:// 是否显示密码
                if (psdIsShow) {
                    ivPsdShowtype.setImageResource(R.mipmap.ic_pwd_showtype_unvisible);
                    etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    ivPsdShowtype.setImageResource(R.mipmap.ic_pwd_showtype_visible);
                    etUserPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                // Keeps the cursor at the end of the text after the transformation method changes.
                etUserPwd.setSelection(etUserPwd.getText().length());
                // psdIsShow is toggled after the views so it describes the state just applied.
                psdIsShow = !psdIsShow;
                break;
            default:
        }
    }

    /**
     * Keeps the uptimes of the last five taps; the oldest is at index 0 and the newest at index 4.
     * Taps at 10000, 10200, 10400, 10600 and 10800 ms leave 10000 at index 0; 10800 minus 10000 is
     * 800, which is within 1000, so About opens. The array is then reset so the next five taps
     * start fresh.
     */
    public void onDisplaySettingButton() {
        if (mHits == null) {
            mHits = new long[5];
        }
        // Shifts every entry one slot to the left, dropping the oldest time and freeing the last
        // slot for this tap.
        System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
        mHits[mHits.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - mHits[0] <= 1000) {
            mHits = null;
            AppManagerUtil.jump(AboutUsManageActivity.class);
        }
    }

    private void submitLogin() {
        // All three fields and the mode are passed; the presenter picks what it needs and returns
        // false when validation fails.
        boolean isSuccess = mPresenter.submitLoginVaule(etUserPhone.getText().toString().trim(), etUserPwd.getText().toString().trim(), etCheckNumebr.getText().toString().trim(), isLoginType_Pwd);
        //  判断是否显示等待框
        if (isSuccess){
            showProgressDialog(false);
        }

    }

    /**
     * Runs on the main thread when posted through EventBus. It is also called directly from the
     * login callbacks, which then must run on the main thread too. Every login (password, SMS code,
     * WeChat) ends here: token, member id, chat socket and push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSaveTokenAddHttpHeadEvent(AccessTokenBean tokenBean) {
        RingLog.v(" 获取登录对象成功");
        cancelProgressDialog();
        // The progress dialog is closed first in either case. The member id, chat socket, push and
        // cart upload run only after the presenter has stored the token.
        if (!mPresenter.saveTokenAddHttpHead(tokenBean)) {
            RingToast.show(" 登录失败");
        } else {
            PrefUtils.setString(LoginActivity.this, "member_id", tokenBean.getMemberid());
            EpoApplication.initWebSocket();
            EpoApplication.initMobPush();
            // isFirstIn is passed on so the presenter can decide where to go after the cart
            // upload.
            mPresenter.upLocalCartToServer(isFirstIn);
        }
    }

    /**
     * Receives WeChat results posted on EventBus and lets the presenter work out which action they
     * belong to.
     */
    @Subscribe
    public void handleEvent(WeiXin weiXin) {
        mPresenter.getWeiXinResultActionType(weiXin);
    }

    @Override
    public CountDownTimerUtils.CountDownTimerRun getTimerRun() {
        return null;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Re-enables the phone field when a countdown ends; onTick does nothing.
     */
    @Override
    public void onFinish() {
        etUserPhone.setEnabled(true);
    }

    /**
     * 设置登陆方式
     */
    private void setLoginType(boolean isLoginType_Pwd) {
        // The toggle label shows the mode the user can switch to, not the current one.
        tvLoginTypeSms.setText(getString(isLoginType_Pwd ? R.string.login_lab_login_type_sms : R.string.str_pwd_login));
        tvBtnSubmit.setText(isLoginType_Pwd ? "登录" : "获取验证码");
        lvInputPwd.setVisibility(isLoginType_Pwd ? View.VISIBLE : View.GONE);
        llPasswordLogin.setVisibility(isLoginType_Pwd ? View.VISIBLE : View.GONE);
        llSmsLogin.setVisibility(isLoginType_Pwd ? View.GONE : View.VISIBLE);
        // The field is written before updateSubmitStatus, which reads it to choose the required
        // inputs.
        this.isLoginType_Pwd = isLoginType_Pwd;
        updateSubmitStatus();
    }

    private void updateSubmitStatus() {
        // Password mode needs both phone and password to be non-empty; SMS mode needs only
        // etCheckNumebr. For example, a phone with an empty password gives a disabled button at
        // alpha 0.3.
        if (isLoginType_Pwd ? etUserPhone.getText().length() > 0 && etUserPwd.getText().length() > 0 :etCheckNumebr.getText().length() > 0) {
            tvBtnSubmit.setEnabled(true);
            tvBtnSubmit.setAlpha(1f);
        } else {
            tvBtnSubmit.setEnabled(false);
            tvBtnSubmit.setAlpha(0.3f);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only results from the SMS confirm screen (request 2) that came back OK and carry
        // a "token" extra; any other result is ignored.
        if(requestCode==2&&resultCode==RESULT_OK&&data!=null&&data.hasExtra("token")){
            AccessTokenBean bean= (AccessTokenBean) data.getSerializableExtra("token");
            getLoginSuccess(bean);
        }
    }


    /**
     * Gson fills these fields by name from the auth SDK's JSON result string.
     */
    public static class FastLogin {
        String code;
        String token;
        String requestId;

    }

    private void openFastLogin() {

        // The listener decides the UI from the code in the SDK's JSON. Results that fail to parse
        // are printed and otherwise ignored.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {

                try {
                    Gson gson = new Gson();
                    final FastLogin fastLogin = gson.fromJson(s, FastLogin.class);
                    // Code "600000" sends the token to the presenter's fastLogin, shows progress,
                    // reveals the manual form underneath and closes the SDK page. Code "600021"
                    // only reveals the manual form. Any other success code leaves the UI
                    // unchanged.
                    if (fastLogin.code.equals("600000")) {
                        if (mPresenter != null) {
                            mPresenter.fastLogin(fastLogin.token);
                        }
                        showProgressDialog(false);

                        llLoginMain.setVisibility(View.VISIBLE);
                        llOtherLogin.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                        mPhoneNumberAuthHelper.quitLoginPage();
                    } else if (fastLogin.code.equals("600021")) {

                        llLoginMain.setVisibility(View.VISIBLE);
                        llOtherLogin.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);
                    }



                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onTokenFailed(String s) {

                Log.d("ddddddddd ffffff", s);

                try {

                    Gson gson = new Gson();
                    final FastLogin fastLogin = gson.fromJson(s, FastLogin.class);
                    // Each listed code falls back to the manual form with the back arrow; codes
                    // not in this list leave the screen as it is.
                    if (fastLogin.code.equals("700000")
                            || fastLogin.code.equals("700001")
                            || fastLogin.code.equals("600002")
                            || fastLogin.code.equals("600004")
                            || fastLogin.code.equals("600005")
                            || fastLogin.code.equals("600007")
                            || fastLogin.code.equals("600008")
                            || fastLogin.code.equals("600009")
                            || fastLogin.code.equals("600011")
                            || fastLogin.code.equals("600015")
                            || fastLogin.code.equals("600021")
                            || fastLogin.code.equals("600023")
                            || fastLogin.code.equals("600025")) {

                // For codes "600007" and "600008", the one-tap entry button is also hidden, so the
                // user cannot reopen this page from the form.
                if (fastLogin.code.equals("600007")){
                    tvLoginPhone.setVisibility(View.GONE);

                }else if (fastLogin.code.equals("600008")){
                    tvLoginPhone.setVisibility(View.GONE);
                }else if (fastLogin.code.equals("600005")){
                }

                llLoginMain.setVisibility(View.VISIBLE);
                        llOtherLogin.setVisibility(View.VISIBLE);
                        ivBack.setVisibility(View.VISIBLE);

                    }


                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }
        });

        // Runs first in this sequence; the SDK info and the page config are set after it and
        // before the token request, so the page opens with this setup.
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);

        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_SECRET");

        // Sets up the SDK's page: hidden navigation bar, transparent status bar, logo, the privacy
        // line with the app's policy link, a hidden consent checkbox, and the button texts.
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnBackgroundPath("bg_radius50_jianbian")//设置登录按钮背景
                .setLogoImgPath("ic_loginicon")//设置App应用logo图
                .setStatusBarColor(Color.TRANSPARENT)//设置状态栏颜色
                .setNavHidden(true)//设置隐藏导航栏;
                .setNavText("")//设置导航栏标题
                //隐私协议配置
                .setPrivacyBefore("使用手机号码一键登录即代表您已同意")//协议栏为开头提示
                .setPrivacyEnd("并使用本机号码登录")
                .setAppPrivacyOne("《华世界隐私政策》", Constants.BASE_URL + "channel/im/app_user_register/?type=5")
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setPrivacyOffsetY_B(80)
                .setCheckboxHidden(true)
                .setSloganOffsetY_B(40)
                .setSloganTextSize(12)
                .setLogBtnText("本机号码一键登录")
                .setSwitchAccText("其他方式登录")
                .setSwitchAccTextColor(getResources().getColor(R.color.color333333))
                .setNumberSize(16)
                .create());

        // Requests the token with a timeout of 3000; the result arrives in the listener passed to
        // getInstance above.
        mPhoneNumberAuthHelper.getLoginToken(this, 3000);


    }




}

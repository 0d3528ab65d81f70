/*
 * Collects a phone number either to start registration or to reset a forgotten password, with the
 * mode chosen by the RegisterType intent extra, and asks the presenter whether that number is
 * already registered. Editing the number and ticking the agreement box both recolour the submit
 * button, but the submit handler rechecks the agreement and the number format itself before
 * calling the presenter. The presenter answers through checkPhoneIsRegisterSuccess or
 * checkPhoneIsRegisterFail, and each of these closes the progress dialog opened on submit. On
 * success the activity moves to InputConfirmActivity with the mode and number, or shows a toast
 * when the number's registration state does not fit the mode.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.pugin.PrivacyPlugin;
import com.obredor.huaandroid.di.component.activity.DaggerInputPhontActivityComponent;
import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.presenter.InputPhontPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.ui.ClearEditText;
import com.ljy.devring.util.RegexUtils;
import com.ljy.devring.util.RingToast;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class InputPhontActivity extends BaseActivity<InputPhontPresenter> implements  IInputPhontView {

    /**
     * Intent extra key read in initData. Its value "1" selects the forgot-password mode, and any
     * other value selects the registration mode.
     */
    public static final String IntentValue_RegisterType = "RegisterType";
    /**
     * Current mode. The "2" default is replaced in initData by the intent extra, and
     * checkPhoneIsRegisterSuccess forwards it unchanged to the next screen.
     */
    private String  registerType ="2";

    @BindView(com.chs.filepicker.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.et_userPhone)
    ClearEditText etUserPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.cb_isAgree)
    CheckBox cbIsAgree;
    @BindView(R.id.linAggree)
    LinearLayout linAggree;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_input_phont;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injects mPresenter through Dagger, handing this activity in as the view. It runs in
        // initView so the presenter exists before any click can reach onViewClicked.
        DaggerInputPhontActivityComponent.builder().inputPhontActivityModule(new InputPhontActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        registerType = getIntent().getStringExtra(IntentValue_RegisterType);
        // Mode "1" relabels the title, hint and button for password recovery. Registration keeps
        // the layout's hint and button text and only sets the title.
        if (registerType.equals("1")) {
            tvTitle.setText(getString(R.string.str_forgetpassword));
            tvHint.setText("忘记密码,请完成手机号验证");
            btnSubmit.setText(getString(R.string.str_nextstep));
        } else {
            tvTitle.setText(getString(R.string.str_register));
        }
    }

    @Override
    protected void initEvent() {

        // Tapping anywhere in the agreement row toggles the checkbox, which in turn fires the
        // checked-change listener below.
        linAggree.setOnClickListener((view)->{
            cbIsAgree.setChecked(!cbIsAgree.isChecked());

        });

        // The button uses the highlighted drawable only when the box is checked and the field
        // holds at least one character. For example, checked with "1" typed gives the gradient,
        // while unchecked gives grey. This changes appearance only; the button stays clickable.
        cbIsAgree.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                if (etUserPhone.getText().toString().length() > 0) {
                    btnSubmit.setBackgroundResource(R.drawable.bg_radius50_jianbian);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                }
            } else {
                btnSubmit.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
            }
        });
        etUserPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Repeats the checkbox listener's rule so the background stays correct whichever of
            // the two inputs changed last. The length here is untrimmed, so a field holding only
            // spaces still highlights the button.
            @Override
            public void afterTextChanged(Editable s) {
                if (cbIsAgree.isChecked()) {
                    if (etUserPhone.getText().toString().length() > 0) {
                        btnSubmit.setBackgroundResource(R.drawable.bg_radius50_jianbian);
                    } else {
                        btnSubmit.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                    }
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.bg_radius50_gray_ccc);
                }
            }
        });
    }

    @OnClick({com.chs.filepicker.R.id.img_left, R.id.btn_submit, R.id.tv_AgreeInfo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chs.filepicker.R.id.img_left://退出
                finish();
                break;
            case R.id.btn_submit:
                // Submit is guarded twice, first by the agreement and then by the format of the
                // trimmed phone text. Either failure returns early with a toast and never reaches
                // the presenter.
                if (!cbIsAgree.isChecked()) {
                    RingToast.show(R.string.register_hint_registration_agreement);
                    return;
                }
                String strPhone = etUserPhone.getText().toString().trim();
                if (!RegexUtils.isMobileSimple(strPhone)) {
                    RingToast.show("请输入正确的手机号");
                    return;
                }
                // The progress dialog opens only when a request is actually sent, because each
                // presenter callback below closes it.
                if (mPresenter != null) {
                    showProgressDialog(false);
                    mPresenter.checkPhoneIsRegister(strPhone);
                }
                break;
            case R.id.tv_AgreeInfo://隐私条款
                // Shows the terms dialog with clickable privacy text. The left button exits the
                // whole app, and the right button's handler does nothing here.
                MyHintDialog agreeDialog = new MyHintDialog(this, "服务协议和隐私条款", "", "暂不使用", "同意");
                agreeDialog.setTextContent(PrivacyPlugin.getClickableSpan(InputPhontActivity.this));
                agreeDialog.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                    @Override
                    public void onItemViewLeftListener() {
                        AppManagerUtil.exitApp();
                    }

                    @Override
                    public void onItemViewRightListener() {

                    }
                });
                agreeDialog.show();
                break;
        }
    }

    @Override
    public void checkPhoneIsRegisterSuccess(CheckPhoneIsRegisterBean bean, String requestPhone) {
        cancelProgressDialog();
        if (registerType.equals("1")) {
            // In password-recovery mode the flow continues only for a registered number
            // (getIs_register() == 1). In registration mode below, the same value stops the flow
            // with a toast. Whenever the flow continues, the mode and the checked number are
            // passed on and this screen is finished.
            if (bean.getIs_register() == 1) {
                Map<String, Serializable> intentInputConfirm_Value = new HashMap<>();
                intentInputConfirm_Value.put("RegisterType", registerType);
                intentInputConfirm_Value.put("Phone", requestPhone);
                AppManagerUtil.jumpAndFinish(InputConfirmActivity.class, intentInputConfirm_Value);
            } else {
                RingToast.show("该手机号未注册");
            }
        } else {

            if (bean.getIs_register() == 1) {
                RingToast.show("该手机号已注册");
            } else {

                Map<String, Serializable> intentInputConfirm_Value = new HashMap<>();
                intentInputConfirm_Value.put("RegisterType",registerType);
                intentInputConfirm_Value.put("Phone",requestPhone);
                AppManagerUtil.jumpAndFinish(InputConfirmActivity.class,  intentInputConfirm_Value);
            }
        }
    }

    @Override
    public void checkPhoneIsRegisterFail(int code, String msg) {
        // Failure closes the progress dialog and shows the presenter's message as it is, leaving
        // the user on this screen to retry.
        cancelProgressDialog();
        RingToast.show(msg);
    }
}

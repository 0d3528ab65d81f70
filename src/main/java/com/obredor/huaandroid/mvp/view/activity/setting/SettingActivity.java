package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.model.setting.SettingModel;
import com.obredor.huaandroid.mvp.presenter.setting.SettingPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.iview.ISettingView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.obredor.huaandroid.util.RingSPUtils;

/** 设置 (from 个人中心): whether others may call the user, and 退出登录 (asked first). */
public class SettingActivity extends AccountBaseActivity<SettingPresenter> implements ISettingView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_setting;
    }

    private CompoundButton mAllowedCall;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new SettingPresenter(this, new SettingModel());
        AccountScreens.title(this, "设置");
        mAllowedCall = findViewById(R.id.sw_allowed_call);
        findViewById(R.id.btn_logout).setOnClickListener(v -> {
            MyHintDialog dialog = new MyHintDialog(this, "提示", "确定退出登录？", "取消", "确定");
            dialog.setOnDialogListener(() -> mPresenter.loginOut());
            dialog.show();
        });
        mPresenter.getAllowedcallme();
    }

    /** Shows the setting without sending it back. */
    private void showAllowedCall(boolean allowed) {
        mAllowedCall.setOnCheckedChangeListener(null);
        mAllowedCall.setChecked(allowed);
        mAllowedCall.setOnCheckedChangeListener((button, checked) -> mPresenter.postAllowedcallme(checked));
    }

    /**
     * Logged out on the server: forgets the login as an expired login does (socket closed, push alias dropped,
     * login cleared) and opens the login form, which shows the manual form after a logout of the user's own.
     */
    @Override
    public void onSelecetedOkLoginOut() {
        EpoApplication.closeWebSocket();
        EpoApplication.deletePushAlias();
        AppManagerUtil.exitLogin();
        RingSPUtils.putBoolean(Constants.sp_is_my_logout, true);
        AppManagerUtil.jump(LoginActivity.class, "isFirstIn", false);
        finish();
    }

    @Override
    public void getAllowedcallmeSuccess(boolean allCalled) {
        showAllowedCall(allCalled);
    }

    @Override
    public void getAllowedcallmeFail(int errorCode, String errorMessage) {
        showMessage(errorMessage);
        showAllowedCall(mAllowedCall.isChecked());
    }

    @Override
    public void postAllowedcallmeSuccess(boolean allCalled) {
        showAllowedCall(allCalled);
    }

    /** Not saved: the switch shows the setting as it was. */
    @Override
    public void postAllowedcallmeFail(int errorCode, String errorMessage) {
        showMessage(errorMessage);
        showAllowedCall(!mAllowedCall.isChecked());
    }
}

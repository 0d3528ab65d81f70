/*
 * Sets or changes the payment password. The submit button hands the old, new and repeated entries
 * to the presenter's updatePayPwd, and updatePayPwdSuccess shows a confirmation and closes the
 * screen.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.setting.PayPasswordManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.PayPasswordManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.setting.IPayPasswordManagerView;

/** 支付密码: the old one (empty while none is set) and the new one twice. */
public class PayPasswordManagerActivity extends AccountBaseActivity<PayPasswordManagerPresenter> implements IPayPasswordManagerView {
    @Override
    protected int getContentLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new PayPasswordManagerPresenter(this, new PayPasswordManagerModel());
        AccountScreens.title(this, "支付密码");
        // The three fields are read when the button is tapped, not when the view is built, and are
        // passed as typed. This view does not compare the two new entries itself.
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.updatePayPwd(AccountScreens.text(this, R.id.et_old),
                AccountScreens.text(this, R.id.et_new), AccountScreens.text(this, R.id.et_again)));
    }

    @Override
    public void updatePayPwdSuccess() {
        showMessage("支付密码设置成功");
        finish();
    }
}

/*
 * Shows whether the member's company is verified and, if there is a company, its details, which
 * the presenter loads when the screen starts. The button opens CompanyAuthoriing1Activity. The
 * CompanyDetailBean that screen returns under company is submitted through the presenter. On
 * success the status is fetched again, so the screen shows the new state.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.CompanyAuthModel;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.presenter.CompanyAuthoritedPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICompanyAuthoritedView;

/** 企业认证: whether the member's company is verified and which; starts the authentication (step 1). */
public class CompanyAuthoritedActivity extends AccountBaseActivity<CompanyAuthoritedPresenter> implements ICompanyAuthoritedView {
    /**
     * Request code for step 1, matched in onActivityResult.
     */
    private static final int REQUEST_COMPANY = 1;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_company_authorited;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new CompanyAuthoritedPresenter(this, new CompanyAuthModel());
        AccountScreens.title(this, "企业认证");
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                startActivityForResult(new Intent(this, CompanyAuthoriing1Activity.class), REQUEST_COMPANY));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getAuthCompanyInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK && data != null) {
            // The cast relies on step 1 having put a CompanyDetailBean under company. Step 1 sets
            // RESULT_OK only after its null check on the detail passes.
            mPresenter.submitCompany((CompanyDetailBean) data.getSerializableExtra("company"));
        }
    }

    /**
     * The verify flag picks both the status text and the button label. A null company shows a hint
     * instead of details, whatever the flag says.
     */
    @Override
    public void setAuthCompanyInfo(AuthCompayResult result) {
        CompanyDetailBean company = result.getCompany();
        AccountScreens.show(this, R.id.tv_status, result.isVerify_status() ? "已认证" : "未认证");
        AccountScreens.show(this, R.id.tv_content, company == null ? "认证企业后可使用询价、圈价等功能"
                : company.getName() + "\n法人：" + company.getLegal_person() + "\n统一社会信用代码：" + company.getCredit_code()
                + "\n地址：" + company.getAddress());
        ((Button) findViewById(R.id.btn_submit)).setText(result.isVerify_status() ? "重新认证" : "去认证");
    }

    /**
     * Reloads the status instead of updating the views by hand, so what is shown comes from the
     * server's next reply.
     */
    @Override
    public void submitSuccess() {
        showMessage("认证成功");
        mPresenter.getAuthCompanyInfo();
    }
}

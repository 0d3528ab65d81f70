/*
 * First authentication step. Tapping the company name opens ComAuthoriSearchComActivity, and the
 * name it returns is shown and passed to the presenter. The detail the presenter delivers through
 * setComDetail is displayed and kept. Submit returns that CompanyDetailBean under company with
 * RESULT_OK, and it refuses to do so until a detail has arrived.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.CompanyAuthModel;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.presenter.CompanyAuthoriing1Presenter;
import com.obredor.huaandroid.mvp.view.iview.ICompanyAuthoriing1View;

/** Authentication step 1: the company picked in the search, its register details, and the confirmation. */
public class CompanyAuthoriing1Activity extends AccountBaseActivity<CompanyAuthoriing1Presenter> implements ICompanyAuthoriing1View {
    /**
     * Request code for the name search, matched again in onActivityResult.
     */
    private static final int REQUEST_NAME = 1;
    private CompanyDetailBean mDetail;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_company_authoriing1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is built by the lambda handed to the members injector. The clicks and
        // onActivityResult call mPresenter later, so this has to run before them.
        CompanyAuthoriing1Activity_MembersInjector.create(() -> new CompanyAuthoriing1Presenter(this, new CompanyAuthModel()))
                .injectMembers(this);
        AccountScreens.title(this, "企业认证");
        findViewById(R.id.tv_company_name).setOnClickListener(v ->
                startActivityForResult(new Intent(this, ComAuthoriSearchComActivity.class), REQUEST_NAME));
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            // mDetail stays null until setComDetail runs. A name that has been picked but whose
            // details have not loaded is therefore still refused.
            if (mDetail == null) {
                showMessage("请选择企业");
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("company", mDetail));
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search counts. A cancelled search leaves the shown
        // name and mDetail as they were.
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK && data != null) {
            String name = data.getStringExtra("name");
            AccountScreens.show(this, R.id.tv_company_name, name);
            mPresenter.getComDetail(name);
        }
    }

    /**
     * Keeps the detail for submit and shows the legal person, credit code and address on three
     * lines. The content view starts out hidden, so it is made visible only here.
     */
    @Override
    public void setComDetail(CompanyDetailBean detail) {
        mDetail = detail;
        AccountScreens.show(this, R.id.tv_content, "法人：" + detail.getLegal_person() + "\n统一社会信用代码："
                + detail.getCredit_code() + "\n地址：" + detail.getAddress());
        findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
    }
}

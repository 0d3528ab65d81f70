/*
 * Adds or edits one supplier through the injected presenter. initView does the injection, reads
 * the optional "supplierInfo" extra and picks add or edit mode from it. Save passes the trimmed
 * fields to addInfo or updateInfo. Delete goes through the presenter's confirmation dialog, which
 * calls back onSelecetedOkToDelete. Each success ends in done, while each failure only shows the
 * message and keeps the form open.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerSupplierAddOrUpdateActivityComponent;
import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.SupplierInfoBean;
import com.obredor.huaandroid.mvp.presenter.SupplierAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;

/**
 * 新增/编辑供应商: company, contact, phone, city and address. With the extra "supplierInfo" (a
 * SupplierInfoBean) it edits that supplier and offers 删除, which asks first. Done, it tells the
 * supplier list and closes; a refused form shows the server's message.
 */
public class SupplierAddOrUpdateActivity extends BaseActivity<SupplierAddOrUpdatePresenter> implements ISupplierAddOrUpdateView {

    private EditText etCompany, etContact, etPhone, etCity, etAddress;
    /**
     * Null in add mode; in edit mode it is set from the extra and supplies the id for update and
     * delete.
     */
    private SupplierInfoBean mBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_partner_add_or_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first, so mPresenter is set before any click handler can use it.
        DaggerSupplierAddOrUpdateActivityComponent.builder()
                .supplierAddOrUpdateActivityModule(new SupplierAddOrUpdateActivityModule(this)).build().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etCompany = findViewById(R.id.et_partner_company);
        etContact = findViewById(R.id.et_partner_contact);
        etPhone = findViewById(R.id.et_partner_phone);
        etCity = findViewById(R.id.et_partner_city);
        etAddress = findViewById(R.id.et_partner_address);
        mBean = (SupplierInfoBean) getIntent().getSerializableExtra("supplierInfo");
        ((TextView) findViewById(R.id.tv_title)).setText(mBean == null ? R.string.trade_add_supplier : R.string.trade_edit_supplier);
        if (mBean != null) {
            etCompany.setText(mBean.getCompany());
            etContact.setText(mBean.getContact());
            etPhone.setText(mBean.getPhone());
            etCity.setText(mBean.getCity());
            etAddress.setText(mBean.getAddress());
        }
        // Delete is shown only in edit mode, so a bean is always there when it is tapped.
        findViewById(R.id.tv_delete).setVisibility(mBean == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (mBean == null) {
                // The presenter takes contact and phone before company, which is not the order of
                // the fields on screen.
                mPresenter.addInfo(text(etContact), text(etPhone), text(etCompany), text(etCity), text(etAddress));
            } else {
                mPresenter.updateInfo(mBean.getId(), text(etContact), text(etPhone), text(etCompany), text(etCity),
                        text(etAddress));
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.showDeleteHintDialog(this));
    }

    private static String text(EditText view) {
        // The text is trimmed, so a field holding only spaces is sent as an empty string.
        return view.getText().toString().trim();
    }

    /**
     * The message shows first, then the presenter call that tells the supplier list, then the
     * screen closes; add, update and delete all share this path.
     */
    private void done(String msg) {
        showMessage(msg);
        mPresenter.Event_Add_Update_Delete_Supplier();
        finish();
    }

    @Override
    public void onSelecetedOkToDelete() {
        mPresenter.deleteInfo(mBean.getId());
    }

    @Override
    public void addInfoSuccess(String s) {
        done(s);
    }

    @Override
    public void addInfoFail(int errorCode, String errorMsg) {
        // errorCode is not used, and the entries stay so the user can correct them.
        showMessage(errorMsg);
    }

    @Override
    public void updateInfoSuccess(String s) {
        done(s);
    }

    @Override
    public void updateInfoFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void deleteInfoSuccess(String s) {
        done(s);
    }

    @Override
    public void deleteInfoFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }
}

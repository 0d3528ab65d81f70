/*
 * One form serves both adding and editing a customer. When a CustomerInfoBean extra is present, it
 * picks the title, fills the fields and shows the delete action. In that case save calls
 * updateInfo with the bean's id instead of addInfo. The presenter answers through the success and
 * fail callbacks. Each success goes through done, which shows the message, fires the
 * customer-changed event and closes the screen. Each failure only shows the message and leaves the
 * form open.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerCustomerAddOrUpdateActivityComponent;
import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;
import com.obredor.huaandroid.mvp.presenter.CustomerAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;

/**
 * 新增/编辑客户: company, contact, phone, city and address. With the extra "customerInfo" (a
 * CustomerInfoBean) it edits that customer and offers 删除, which asks first. Done, it tells the
 * customer list and closes; a refused form shows the server's message.
 */
public class CustomerAddOrUpdateActivity extends BaseActivity<CustomerAddOrUpdatePresenter> implements ICustomerAddOrUpdateView {

    private EditText etCompany, etContact, etPhone, etCity, etAddress;
    /**
     * Null in add mode. It is set once from the intent, and save and delete read it both to tell
     * the modes apart and to get the id.
     */
    private CustomerInfoBean mBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_partner_add_or_update;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Dagger injects mPresenter here; every handler and callback below calls it.
        DaggerCustomerAddOrUpdateActivityComponent.builder()
                .customerAddOrUpdateActivityModule(new CustomerAddOrUpdateActivityModule(this)).build().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etCompany = findViewById(R.id.et_partner_company);
        etContact = findViewById(R.id.et_partner_contact);
        etPhone = findViewById(R.id.et_partner_phone);
        etCity = findViewById(R.id.et_partner_city);
        etAddress = findViewById(R.id.et_partner_address);
        mBean = (CustomerInfoBean) getIntent().getSerializableExtra("customerInfo");
        ((TextView) findViewById(R.id.tv_title)).setText(mBean == null ? R.string.trade_add_customer : R.string.trade_edit_customer);
        if (mBean != null) {
            etCompany.setText(mBean.getCompany());
            etContact.setText(mBean.getContact());
            etPhone.setText(mBean.getPhone());
            etCity.setText(mBean.getCity());
            etAddress.setText(mBean.getAddress());
        }
        findViewById(R.id.tv_delete).setVisibility(mBean == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (mBean == null) {
                // The fields go to the presenter trimmed and in the order contact, phone, company,
                // city, address. That differs from the order of the fields on screen.
                mPresenter.addInfo(text(etContact), text(etPhone), text(etCompany), text(etCity), text(etAddress));
            } else {
                mPresenter.updateInfo(mBean.getId(), text(etContact), text(etPhone), text(etCompany), text(etCity),
                        text(etAddress));
            }
        });
        // The presenter shows the confirmation dialog; the delete request itself is sent later,
        // from onSelecetedOkToDelete.
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.showDeleteHintDialog(this));
    }

    /**
     * Trims spaces at both ends, so a field holding only spaces is sent as an empty string.
     */
    private static String text(EditText view) {
        return view.getText().toString().trim();
    }

    /**
     * Shared ending for add, update and delete. The presenter call bears the event type
     * CustomerManagerActivity reloads on, and it runs before this screen closes.
     */
    private void done(String msg) {
        showMessage(msg);
        mPresenter.Event_Add_Update_Delete_Customer();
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
        // A failure keeps the form and its input so the user can correct it and save again. The
        // error code is not used.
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

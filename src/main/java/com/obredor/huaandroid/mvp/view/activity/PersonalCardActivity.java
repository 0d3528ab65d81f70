/*
 * Moves the card between six edit fields and the presenter by index: KEYS[i] is the request key
 * for the field FIELDS[i], and getUserInfoCardSuccess fills the fields from a value array in the
 * same order. Submit goes through the presenter's hint dialog, and onSelecetedOkToUpdate then
 * collects all six fields. A save success updates the app's user name and posts
 * UserInfoCardChangeEvent.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.event.UserInfoCardChangeEvent;
import com.obredor.huaandroid.mvp.model.PersonalCardModel;
import com.obredor.huaandroid.mvp.model.entity.bean.SelectIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UserBusinessCardBean;
import com.obredor.huaandroid.mvp.presenter.PersonalCardPresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoCardView;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 我的名片: name, company, position, phone, address and e-mail of the member's card. */
public class PersonalCardActivity extends AccountBaseActivity<PersonalCardPresenter> implements IUpdateUserInfoCardView {
    /**
     * Parallel to FIELDS and to the values array in getUserInfoCardSuccess: a new card field needs
     * an entry in all three at the same index.
     */
    private static final String[] KEYS = {"name", "company_name", "job", "phone", "address", "email"};
    private static final int[] FIELDS = {R.id.et_name, R.id.et_company, R.id.et_job, R.id.et_phone, R.id.et_address, R.id.et_email};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new PersonalCardPresenter(this, new PersonalCardModel());
        AccountScreens.title(this, "我的名片");
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.showUpdateHintDialog(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getUserInfoCard();
    }

    @Override
    public void onSelecetedOkToUpdate() {
        Map<String, Object> card = new HashMap<>();
        // Every field is sent, changed or not, as the text each view holds at confirm time.
        for (int i = 0; i < KEYS.length; i++) card.put(KEYS[i], AccountScreens.text(this, FIELDS[i]));
        mPresenter.setPersonalCard(card);
    }

    @Override
    public void createPersonalCardSuccess(String s) {
        showMessage("名片已保存");
        // The name is read back from the field at success time, so an edit made while the request
        // ran is what gets stored.
        EpoApplication.setUserName(AccountScreens.text(this, R.id.et_name));
        DevRing.busManager().postEvent(new UserInfoCardChangeEvent());
    }

    @Override
    public void createPersonalCardFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void getUserInfoCardSuccess(UserBusinessCardBean card) {
        String[] values = {card.getName(), card.getCompany_name(), card.getJob(), card.getPhone(), card.getAddress(), card.getEmail()};
        for (int i = 0; i < FIELDS.length; i++) ((EditText) findViewById(FIELDS[i])).setText(values[i]);
    }

    @Override
    public void getUserInfoCardFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    /**
     * The four parts are joined with no separator into the one address field.
     */
    @Override
    public void onAddressPickerSelect(String address1, String address2, String address3, String address4) {
        ((EditText) findViewById(R.id.et_address)).setText(address1 + address2 + address3 + address4);
    }

    @Override
    public void getIndustryListSuccess(List<SelectIndustryBean> beans) {
    }
}

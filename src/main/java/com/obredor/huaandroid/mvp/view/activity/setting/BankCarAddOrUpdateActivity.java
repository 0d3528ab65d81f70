/*
 * Bank card form. With the extra bankCar it prefills the fields and shows the delete button;
 * without it, it is an empty add form. Submit passes the card id, or an empty string when adding,
 * together with the field values to checkSubmitValue. Delete goes through the presenter's
 * confirmation dialog, which calls back onSelecetedOkToDelete. Every success runs done, which
 * shows a message, posts the presenter's card-change event and closes the screen; every failure
 * only shows the returned message and keeps the screen open.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.entity.bean.BankCarBean;
import com.obredor.huaandroid.mvp.model.setting.BankCarAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.BankCarAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.IBankCarAddOrUpdateView;

/** Adds a bank card, or edits or deletes the one given as extra bankCar. */
public class BankCarAddOrUpdateActivity extends AccountBaseActivity<BankCarAddOrUpdatePresenter> implements IBankCarAddOrUpdateView {
    /**
     * Null in add mode; it decides the title, whether fields are prefilled and which id is
     * submitted.
     */
    private BankCarBean mCard;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_bank_car_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is constructed here rather than injected.
        mPresenter = new BankCarAddOrUpdatePresenter(this, new BankCarAddOrUpdateModel());
        mCard = (BankCarBean) getIntent().getSerializableExtra("bankCar");
        AccountScreens.title(this, mCard == null ? "添加银行卡" : "编辑银行卡");
        if (mCard != null) {
            ((EditText) findViewById(R.id.et_name)).setText(mCard.getName());
            ((EditText) findViewById(R.id.et_number)).setText(mCard.getNumber());
            ((EditText) findViewById(R.id.et_bank)).setText(mCard.getBank());
            ((CheckBox) findViewById(R.id.cb_default)).setChecked(mCard.isIs_default());
            ((CheckBox) findViewById(R.id.cb_seal)).setChecked(mCard.isIs_seal());
            // The delete button is shown only in edit mode, so mCard is non-null whenever it can
            // be tapped.
            findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
        }
        // Sends an empty string as the id when adding and the existing card id when editing; the
        // checkboxes are read at click time.
        findViewById(R.id.btn_submit).setOnClickListener(v -> mPresenter.checkSubmitValue(mCard == null ? "" : mCard.getId(),
                AccountScreens.text(this, R.id.et_name), AccountScreens.text(this, R.id.et_number),
                AccountScreens.text(this, R.id.et_bank), ((CheckBox) findViewById(R.id.cb_default)).isChecked(),
                ((CheckBox) findViewById(R.id.cb_seal)).isChecked()));
        findViewById(R.id.btn_delete).setOnClickListener(v -> mPresenter.showDeleteHintDialog(this, mCard.getId()));
    }

    /**
     * The change event is posted before finish so that other screens listening for it can reload
     * their card lists.
     */
    private void done(String msg) {
        showMessage(msg);
        mPresenter.Event_Add_Update_Delete_BankCar();
        finish();
    }

    @Override
    public void addNewBankCarSuccess(String msg) {
        // Shows a fixed 添加成功 message; the msg argument is not used.
        done("添加成功");
    }

    @Override
    public void ddNewBankCarFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void updateBankCarSuccess(String msg) {
        done("修改成功");
    }

    @Override
    public void updateBankCarFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void deleteBankCarSuccess(String msg) {
        done("删除成功");
    }

    @Override
    public void deleteBankCarFail(int errorCode, String msg) {
        showMessage(msg);
    }

    @Override
    public void onSelecetedOkToDelete(String sign) {
        // Deletes using the sign handed back by the confirmation dialog.
        mPresenter.deleteBankCar(sign);
    }
}

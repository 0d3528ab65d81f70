/*
 * Edits one invoice qualification in a form with a personal part and a VAT part. With no
 * invoiceBean extra the form starts empty in personal mode. With a bean it fills the eight text
 * fields and the default box, picks the radio button from the bean's type and shows the delete
 * button. Submit gathers the fields and calls the presenter's save with the bean's id, or null
 * when adding; saveSuccess shows the returned message and closes the screen.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.TicketQualificationType;
import com.obredor.huaandroid.mvp.model.entity.bean.ZengPiaoZiZhiBean;
import com.obredor.huaandroid.mvp.model.setting.TicketQualificationAddNewModel;
import com.obredor.huaandroid.mvp.presenter.setting.TicketQualificationAddNewPresenter;
import com.obredor.huaandroid.mvp.view.activity.AccountBaseActivity;
import com.obredor.huaandroid.mvp.view.activity.AccountScreens;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationAddNewView;

/** Adds an invoice qualification, or edits or deletes the one given as extra invoiceBean. */
public class TicketQualificationAddNewActivity extends AccountBaseActivity<TicketQualificationAddNewPresenter>
        implements ITicketQualificationAddNewView {
    /**
     * These ids give the order of the values both when filling the form from the bean and when
     * handing values to save. A new field must go at the same index in both places.
     */
    private static final int[] FIELDS = {R.id.et_pname, R.id.et_email, R.id.et_company, R.id.et_number, R.id.et_address,
            R.id.et_phone, R.id.et_bank, R.id.et_account};
    private ZengPiaoZiZhiBean mBean;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_ticket_add_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new TicketQualificationAddNewPresenter(this, new TicketQualificationAddNewModel());
        mBean = (ZengPiaoZiZhiBean) getIntent().getSerializableExtra("invoiceBean");
        AccountScreens.title(this, mBean == null ? "添加发票资质" : "编辑发票资质");
        RadioGroup type = findViewById(R.id.rg_type);
        type.setOnCheckedChangeListener((group, checked) -> {
            boolean personal = checked == R.id.rb_personal;
            findViewById(R.id.ll_personal).setVisibility(personal ? View.VISIBLE : View.GONE);
            findViewById(R.id.ll_vat).setVisibility(personal ? View.GONE : View.VISIBLE);
        });
        if (mBean != null) {
            String[] values = {mBean.getMyname(), mBean.getEmail(), mBean.getCom_name(), mBean.getNumber(), mBean.getAddress(),
                    mBean.getPhone(), mBean.getBank(), mBean.getBank_account()};
            for (int i = 0; i < FIELDS.length; i++) ((EditText) findViewById(FIELDS[i])).setText(values[i]);
            ((CheckBox) findViewById(R.id.cb_default)).setChecked(mBean.isIsdefault());
            findViewById(R.id.btn_delete).setVisibility(View.VISIBLE);
        }
        // The listener is set before this check, so the check itself runs it and shows the
        // matching part. No bean, or a bean of the Myself type, selects personal; any other type
        // selects VAT.
        type.check(mBean == null || TicketQualificationType.TicketQualification_Myself.equals(mBean.getType())
                ? R.id.rb_personal : R.id.rb_vat);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String[] values = new String[FIELDS.length];
            for (int i = 0; i < FIELDS.length; i++) values[i] = AccountScreens.text(this, FIELDS[i]);
            // All eight values are sent whatever the type, including those of the hidden part.
            mPresenter.save(mBean == null ? null : mBean.getId(), type.getCheckedRadioButtonId() == R.id.rb_personal
                            ? TicketQualificationType.TicketQualification_Myself : TicketQualificationType.TicketQualification_Special,
                    values, ((CheckBox) findViewById(R.id.cb_default)).isChecked());
        });
        findViewById(R.id.btn_delete).setOnClickListener(v -> mPresenter.delete(mBean.getId()));
    }

    @Override
    public void saveSuccess(String msg) {
        showMessage(msg);
        finish();
    }
}

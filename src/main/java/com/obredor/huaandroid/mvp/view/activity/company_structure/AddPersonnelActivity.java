/*
 * Adds, edits or deletes a staff member by handing the form to AddPersonnelPresenter, which
 * answers through the IAddPersonnelView callbacks below. initView injects the presenter and, in
 * edit mode, fills the form. initEvent routes the date picker, save and delete through the
 * presenter. Each success goes through done: it shows the message, has the presenter announce the
 * change and closes. Each failure only shows the message and leaves the form open.
 */
package com.obredor.huaandroid.mvp.view.activity.company_structure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.di.component.activity.DaggerAddPersonnelActivityComponent;
import com.obredor.huaandroid.di.module.activity.AddPersonnelActivityModule;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.presenter.AddPersonnelPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

/**
 * 新增/编辑职员: name, phone and entry date (picked), in the department of the extras
 * "department_id" and "department_name" (none when absent) of the company "company_id". With the
 * extra "member" (a CompanyStructureResult.MemberBean) it edits that staff member and offers 删除,
 * which asks first. Done, it tells the company structure and closes; a refused form shows the
 * server's message.
 */
public class AddPersonnelActivity extends BaseActivity<AddPersonnelPresenter> implements IAddPersonnelView {

    private EditText etName, etPhone;
    private TextView tvEntryDate;
    private CompanyStructureResult.MemberBean mMember;
    private String mDepartmentId;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_personnel;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection comes first because the handlers set up in initEvent and the callbacks all use
        // mPresenter.
        DaggerAddPersonnelActivityComponent.builder()
                .addPersonnelActivityModule(new AddPersonnelActivityModule(this)).build().inject(this);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_personnel_name);
        etPhone = findViewById(R.id.et_personnel_phone);
        tvEntryDate = findViewById(R.id.tv_entry_date);
        mMember = (CompanyStructureResult.MemberBean) getIntent().getSerializableExtra("member");
        // Null when the screen opens without a department; save then sends an empty string as the
        // department id.
        mDepartmentId = getIntent().getStringExtra("department_id");
        ((TextView) findViewById(R.id.tv_department)).setText(getIntent().getStringExtra("department_name"));
        ((TextView) findViewById(R.id.tv_title)).setText(mMember == null ? R.string.trade_add_personnel : R.string.trade_edit_personnel);
        if (mMember != null) {
            etName.setText(mMember.getName());
            etPhone.setText(mMember.getPhone());
            tvEntryDate.setText(mMember.getEntryDate());
        }
        // Delete appears only when a member was passed in, so onSelecetedOkToDelete can use
        // mMember without a null check.
        findViewById(R.id.tv_delete).setVisibility(mMember == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // The entry date changes only through onSelectTimeValue or the member's stored value; save
        // reads it back from the TextView as text.
        tvEntryDate.setOnClickListener(v -> mPresenter.showTimePickerDialog(this));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            // Read from the Intent on every save instead of being stored; it is null if the extra
            // is missing.
            String companyId = getIntent().getStringExtra("company_id");
            String departmentId = mDepartmentId == null ? "" : mDepartmentId;
            if (mMember == null) {
                // The fields are sent trimmed and are not checked here, so an empty name or phone
                // reaches the presenter as "".
                mPresenter.addMemberToDepartment(departmentId, companyId, text(etPhone), text(etName), text(tvEntryDate));
            } else {
                // Editing passes the member's id in front of the same fields.
                mPresenter.updateDepartmentMember(mMember.getId(), departmentId, companyId, text(etPhone), text(etName),
                        text(tvEntryDate));
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> mPresenter.showDeleteHintDialog(this));
    }

    /**
     * Trims so that leading or trailing spaces never reach the presenter; it accepts the EditTexts
     * too, since they extend TextView.
     */
    private static String text(TextView view) {
        return view.getText().toString().trim();
    }

    /** Named by the app's event index; this screen reacts to no event. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
    }

    /**
     * Shared by all three successes, so each one shows the message, announces the change and
     * closes in the same order.
     */
    private void done(String msg) {
        showMessage(msg);
        mPresenter.Event_Add_Update_Delete_Personnel();
        finish();
    }

    @Override
    public void addMemberToDepartmentSuccess(String msg) {
        done(msg);
    }

    @Override
    public void addMemberToDepartmentFail(int errorCode, String errorMsg) {
        // Failures only show the message: errorCode is unused and the form stays open for another
        // try.
        showMessage(errorMsg);
    }

    @Override
    public void updateDepartmentMemberSuccess(String msg) {
        done(msg);
    }

    @Override
    public void updateDepartmentMemberFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void deleteDepartmentMemberSuccess(String msg) {
        done(msg);
    }

    @Override
    public void deleteDepartmentMemberFail(int errorCode, String errorMsg) {
        showMessage(errorMsg);
    }

    @Override
    public void onSelecetedOkToDelete() {
        mPresenter.deleteDepartmentMember(mMember.getId());
    }

    @Override
    public void onSelectTimeValue(String time, Date date) {
        // Only the formatted text is kept; the Date is ignored, and that text is what save sends.
        tvEntryDate.setText(time);
    }
}

/*
 * Fetches the user's company structure when the screen opens, and again on each department or
 * staff change event. It then rebuilds a flat list of rows in llStructure: each department row is
 * followed by its members, indented by four spaces, and members with no department come last.
 * Tapping a row opens the add or edit screen with company_id and, where known, the department's id
 * and name. mResult holds the last fetched result, and the two add buttons do nothing until the
 * first load has succeeded.
 */
package com.obredor.huaandroid.mvp.view.activity.company_structure;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RingToast;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureResult;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 公司架构: the departments of the user's company with their staff, then the staff in no
 * department. A department opens AddDepartmentActivity on it, its 添加职员 opens
 * AddPersonnelActivity for that department, a staff member opens AddPersonnelActivity on them;
 * 添加部门 and the bottom 添加职员 add a department and a staff member in no department. The
 * list reloads when a department or staff member was added, changed or deleted.
 */
public class CompanyStructureActivity extends BaseSimpleActivity {

    /**
     * Container whose rows are thrown away and rebuilt on every show.
     */
    private LinearLayout llStructure;
    /**
     * Last successful response, or null until the first load returns; the add buttons check it and
     * the member rows read it when tapped.
     */
    private CompanyStructureResult mResult;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_company_structure;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.trade_company_structure);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        TextView tvRight = findViewById(R.id.tv_right);
        // Only the text is set here; the click listener for this view is attached in initEvent.
        tvRight.setText(R.string.trade_add_department);
        llStructure = findViewById(R.id.ll_structure);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        load();
    }

    @Override
    protected void initEvent() {
        // Passes only the company id, so the new department is created under this company.
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            if (mResult != null) {
                startActivity(new Intent(this, AddDepartmentActivity.class).putExtra("company_id", mResult.getCompany_id()));
            }
        });
        findViewById(R.id.tv_add_personnel).setOnClickListener(v -> {
            if (mResult != null) {
                // No department_id extra is sent, so the staff member is added outside any
                // department.
                startActivity(new Intent(this, AddPersonnelActivity.class).putExtra("company_id", mResult.getCompany_id()));
            }
        });
    }

    /**
     * Sends an empty parameter map. The request runs on the io scheduler, and the result comes
     * back on the main thread because show touches views. On error the toast appears and the
     * previous rows and mResult stay as they were.
     */
    private void load() {
        DevRing.httpManager().getService(UserService.class).getDepartmentList(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<CompanyStructureResult>>() {
                    @Override
                    public void onResult(HttpResult<CompanyStructureResult> result) {
                        // Replaces the previous result before the list is redrawn.
                        mResult = result.getData();
                        show();
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        RingToast.show(httpThrowable.httpMessage);
                    }
                });
    }

    private void show() {
        // Clearing first makes each reload replace the rows instead of appending a second copy.
        llStructure.removeAllViews();
        // Copied into a local so the click lambdas below capture a fixed company id.
        String companyId = mResult.getCompany_id();
        if (mResult.getDepartments() != null) {
            for (CompanyStructureResult.DepartmentBean department : mResult.getDepartments()) {
                // The action column shows the 添加职员 label, so on a department row it works as an
                // add-staff button.
                View row = addRow(department.getName(), getString(R.string.trade_add_personnel));
                // Tapping the department name opens it for editing, passing the whole department
                // bean.
                row.setOnClickListener(v -> startActivity(new Intent(this, AddDepartmentActivity.class)
                        .putExtra("department", department).putExtra("company_id", companyId)));
                row.findViewById(R.id.tv_row_action).setOnClickListener(v -> startActivity(
                        new Intent(this, AddPersonnelActivity.class).putExtra("company_id", companyId)
                                .putExtra("department_id", department.getId()).putExtra("department_name", department.getName())));
                // Members are drawn right under their own department row.
                addMembers(department.getMembers(), department);
            }
        }
        // Members without a department are drawn after all departments; passing null means their
        // rows carry no department extras.
        addMembers(mResult.getMembers(), null);
    }

    private void addMembers(List<CompanyStructureResult.MemberBean> members, CompanyStructureResult.DepartmentBean department) {
        if (members == null) {
            return;
        }
        for (CompanyStructureResult.MemberBean member : members) {
            // The four leading spaces indent members under their department, and the action column
            // shows the phone number.
            View row = addRow("    " + member.getName(), member.getPhone());
            row.setOnClickListener(v -> {
                // Reads mResult when tapped, so the company id comes from the latest load.
                Intent intent = new Intent(this, AddPersonnelActivity.class).putExtra("member", member)
                        .putExtra("company_id", mResult.getCompany_id());
                // Only members listed under a department also pass that department's id and name.
                if (department != null) {
                    intent.putExtra("department_id", department.getId()).putExtra("department_name", department.getName());
                }
                startActivity(intent);
            });
        }
    }

    private View addRow(String name, String action) {
        // Inflated against llStructure for its layout params but not attached, so the explicit
        // addView below adds it exactly once; the row is returned so callers can attach listeners.
        View row = LayoutInflater.from(this).inflate(R.layout.item_structure_row, llStructure, false);
        ((TextView) row.findViewById(R.id.tv_row_name)).setText(name);
        ((TextView) row.findViewById(R.id.tv_row_action)).setText(action);
        llStructure.addView(row);
        return row;
    }

    /** A department or staff member was added, changed or deleted: reload. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
        // Any other event type is ignored; either matching type triggers a full reload.
        if ("Event_Add_Update_Delete_Personnel".equals(event.getType())
                || "Event_Add_Update_Delete_Department".equals(event.getType())) {
            load();
        }
    }
}

/*
 * Adds, renames or deletes a department through UserService, with no presenter. initView chooses
 * add or edit mode from the "department" extra. The save and delete handlers build a parameter map
 * and pass the chosen call to request. request posts Event_Add_Update_Delete_Department on
 * DevRing's bus and finishes the screen once a result arrives.
 */
package com.obredor.huaandroid.mvp.view.activity.company_structure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 新增/编辑部门: the department's name, in the company "company_id". With the extra "department"
 * (a CompanyStructureResult.DepartmentBean) it renames that department and offers 删除, which asks
 * first. Done, it tells the company structure and closes.
 */
public class AddDepartmentActivity extends BaseSimpleActivity {

    private EditText etName;
    private CompanyStructureResult.DepartmentBean mDepartment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_add_department;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        etName = findViewById(R.id.et_department_name);
        mDepartment = (CompanyStructureResult.DepartmentBean) getIntent().getSerializableExtra("department");
        ((TextView) findViewById(R.id.tv_title)).setText(mDepartment == null ? R.string.trade_add_department : R.string.trade_edit_department);
        if (mDepartment != null) {
            etName.setText(mDepartment.getName());
        }
        // Delete is visible only in edit mode, so the delete handler below can rely on mDepartment
        // being non-null.
        findViewById(R.id.tv_delete).setVisibility(mDepartment == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // One service instance is shared by the requests of both buttons.
        UserService service = DevRing.httpManager().getService(UserService.class);
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            String name = etName.getText().toString().trim();
            // The name is trimmed first, so a name made only of spaces is rejected with the hint
            // toast.
            if (TextUtils.isEmpty(name)) {
                RingToast.show(getString(R.string.trade_input_department_name));
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("name", name);
            // Adding sends the name plus company_id (null if the extra is missing). Editing sends
            // the name plus the department's id, without the company.
            if (mDepartment == null) {
                params.put("company_id", getIntent().getStringExtra("company_id"));
                request(service.addDepartMent(params));
            } else {
                params.put("id", mDepartment.getId());
                request(service.updateDepartMent(params));
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(v -> {
            MyHintDialog dialog = MyHintDialog.getInstance(this, getString(R.string.core_tips), getString(R.string.trade_delete_hint));
            // Deletion is sent from the dialog's listener, not directly from the button click.
            dialog.setOnDialogListener(() -> {
                Map<String, Object> params = new HashMap<>();
                params.put("id", mDepartment.getId());
                request(service.deleteDepartMent(params));
            });
            dialog.show();
        });
    }

    private void request(Observable<HttpResult> observable) {
        // The network work runs on the IO scheduler and the callbacks on the main thread, since
        // both callbacks touch the UI.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        // Any answer that reaches onResult shows the server's message, announces
                        // the change and closes the screen, whichever of the three calls it was.
                        RingToast.show(result.getMsg());
                        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Department"));
                        finish();
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        // On error the screen stays open with its input, so the user can try
                        // again.
                        RingToast.show(httpThrowable.httpMessage);
                    }
                });
    }

    /** Named by the app's event index; this screen reacts to no event. */
    @Subscribe
    public void handleEvent(MessageEvent event) {
    }
}

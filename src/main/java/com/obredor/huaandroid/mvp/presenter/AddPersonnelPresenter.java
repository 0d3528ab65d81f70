/*
 * Drives a screen that adds, edits and deletes department members. The three model calls run on an
 * io thread and report either a success message or an error type and message to the view on the
 * main thread. Confirming the delete dialog only calls the view's onSelecetedOkToDelete and
 * deletes nothing itself. A date picker returns the chosen day both as a yyyy-MM-dd string and as
 * the Date. The dialog and the picker are created on first use and reused afterwards.
 */
package com.obredor.huaandroid.mvp.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;
import com.obredor.huaandroid.mvp.view.widget.MyHintDialog;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.ObjectUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 功  能：新增职员
 */

public class AddPersonnelPresenter extends BasePresenter<IAddPersonnelView, IAddPersonnelModel> {

    /**
     * Created on the first showDeleteHintDialog call with that call's activity, and reused by
     * later calls even if they pass another activity.
     */
    private MyHintDialog hintDialogDelete;

    public AddPersonnelPresenter(IAddPersonnelView view, IAddPersonnelModel model) {
        super(view, model);

    }

    /**
     * Arguments go to the model without checks; on success the view gets the server message.
     */
    public void addMemberToDepartment(String department_id, String company_id, String phone, String name, String entryDate) {
        mIModel.addMemberToDepartment(department_id, company_id, phone, name, entryDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null)
                            mIView.addMemberToDepartmentSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null)
                            mIView.addMemberToDepartmentFail(httpThrowable.errorType, httpThrowable.httpMessage);
                    }
                });
    }

    public void updateDepartmentMember(int id, String department_id, String company_id, String phone, String name, String entryDate) {
        // An empty id, or one that parses to zero or less, is sent as an empty string, so "0" or
        // "-3" becomes "", while an id such as "12" passes through.
        if (ObjectUtils.isEmpty(department_id) || new Integer(department_id) <= 0) {
            department_id = "";
        }
        // Unlike adding, editing sends a single map, with the member id as an int and the other
        // values as given.
        Map<String, Object> params = new HashMap<>();//修改
        params.put("department_id", department_id);
        params.put("company_id", company_id);
        params.put("phone", phone);
        params.put("name", name);
        params.put("id", id);
        params.put("entryDate", entryDate);

        mIModel.updateDepartmentMember(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null)
                            mIView.updateDepartmentMemberSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null)
                            mIView.updateDepartmentMemberFail(httpThrowable.errorType, httpThrowable.httpMessage);
                    }
                });
    }

    /**
     * Deletes right away; the confirmation step lives in showDeleteHintDialog, not here.
     */
    public void deleteDepartmentMember(int id) {
        mIModel.deleteDepartmentMember(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null)
                            mIView.deleteDepartmentMemberSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null)
                            mIView.deleteDepartmentMemberFail(httpThrowable.errorType, httpThrowable.httpMessage);
                    }
                });
    }

    /**
     * Only forwards to the model method of the same name; the presenter keeps no state for it.
     */
    public void Event_Add_Update_Delete_Personnel() {
        mIModel.Event_Add_Update_Delete_Personnel();
    }

    public void showDeleteHintDialog(Activity activity) {

        // Only the right-hand button has a handler here; no listener is set for the left one.
        if (hintDialogDelete == null) {
            hintDialogDelete = new MyHintDialog(activity, "提示", "删除之后将不能恢复\n是否确认删除", "取消", "确定");
            hintDialogDelete.setOnDialogListener(new MyHintDialog.OnDialogListener() {
                @Override
                public void onItemViewRightListener() {
                    if (mIView != null)
                        mIView.onSelecetedOkToDelete();
                }
            });
        }
        hintDialogDelete.show();
    }

    /**
     * Built on first use like the delete dialog and kept for later calls, so the first activity
     * passed stays its host.
     */
    private TimePickerView pvTime;

    public void showTimePickerDialog(Activity activity) {

        if (pvTime == null) {
            // A chosen date reaches the view twice: once formatted by getTime and once as the raw
            // Date.
            pvTime = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mIView != null)
                        mIView.onSelectTimeValue(getTime(date),date);
                }
            }).setType(TimePickerView.Type.YEAR_MONTH_DAY)
                    .setCancelText("取消")//取消按钮文字
                    .setSubmitText("确定")//确认按钮文字
                    .setContentSize(20)//滚轮文字大小
                    .setTitleSize(20)//标题文字大小
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                    .setCancelColor(Color.BLUE)//取消按钮文字颜色
                    .isCenterLabel(false)
                    .build();
        }

        pvTime.show();
    }

    /**
     * Formats with a new SimpleDateFormat on each call, in the default time zone: a four-digit
     * year, then month and day padded to two digits, joined by hyphens.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }
}

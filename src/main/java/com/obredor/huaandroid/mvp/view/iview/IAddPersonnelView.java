package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.Date;

public interface IAddPersonnelView extends IBaseView {

    void addMemberToDepartmentSuccess(String msg);

    void addMemberToDepartmentFail(int errorCode, String errorMsg);

    void updateDepartmentMemberSuccess(String msg);

    void updateDepartmentMemberFail(int errorCode, String errorMsg);

    void deleteDepartmentMemberSuccess(String msg);

    void deleteDepartmentMemberFail(int errorCode, String errorMsg);

    /** The user confirmed the delete. */
    void onSelecetedOkToDelete();

    /** The entry date picked, as yyyy-MM-dd and as the date. */
    void onSelectTimeValue(String time, Date date);
}

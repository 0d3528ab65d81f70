/*
 * Calls that add, change and remove a member of a company department, plus a notice that the staff
 * changed.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

public interface IAddPersonnelModel extends IBaseModel {

    /**
     * Adding passes each field as its own String, while updating takes one map of Object values
     * and deleting takes an int id.
     */
    Observable<HttpResult> addMemberToDepartment(String department_id, String company_id, String phone, String name,
                                                 String entryDate);

    Observable<HttpResult> updateDepartmentMember(Map<String, Object> params);

    Observable<HttpResult> deleteDepartmentMember(int id);

    /** Tells the company structure that a staff member was added, changed or deleted. */
    void Event_Add_Update_Delete_Personnel();
}

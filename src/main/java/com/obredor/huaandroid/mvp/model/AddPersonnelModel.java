/*
 * Sends staff requests through UserService and posts a bus event that callers fire on their own.
 * addMemberToDepartment and deleteDepartmentMember fill mapValues and send a copy of it, while
 * updateDepartmentMember passes the caller's map straight on.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** Staff of the user's company: add, change, delete. */
public class AddPersonnelModel implements IAddPersonnelModel {

    private UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult> addMemberToDepartment(String department_id, String company_id, String phone, String name,
                                                        String entryDate) {
        // mapValues is cleared first so that keys from an earlier call, such as id from a delete,
        // don't carry into this request. The copy below keeps the sent map apart from later
        // clears.
        mapValues.clear();
        mapValues.put("department_id", department_id);
        mapValues.put("company_id", company_id);
        mapValues.put("phone", phone);
        mapValues.put("name", name);
        mapValues.put("entryDate", entryDate);
        return service().addMemberToDepartment(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> updateDepartmentMember(Map<String, Object> params) {
        return service().updateDepartmentMember(params);
    }

    @Override
    public Observable<HttpResult> deleteDepartmentMember(int id) {
        // Same clear, fill and copy steps, with only the id key.
        mapValues.clear();
        mapValues.put("id", id);
        return service().deleteDepartmentMember(new HashMap<>(mapValues));
    }

    @Override
    public void Event_Add_Update_Delete_Personnel() {
        DevRing.busManager().postEvent(new MessageEvent<>("Event_Add_Update_Delete_Personnel"));
    }
}

/*
 * Lists a group's members and hands the group to another member. Both are ApiService Observables
 * that the caller subscribes to.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IGroupTransferModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class GroupTransferModel implements IGroupTransferModel {

    private static ApiService api() {
        return DevRing.httpManager().getService(ApiService.class);
    }

    @Override
    public Observable<HttpResult<List<GroupTransferMemberResult>>> getGroupmembers(int groupId) {
        return api().getGroupmembers(groupId);
    }

    @Override
    public Observable<HttpResult> transferGroup(int id, int touid) {
        // touid is the receiving member's id, sent beside the group id with no checks here.
        return api().transferGroup(id, touid);
    }
}

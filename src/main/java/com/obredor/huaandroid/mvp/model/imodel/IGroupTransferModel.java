/*
 * Model for handing a group to another member: list the group's members, then transfer the group
 * to the chosen one.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IGroupTransferModel extends IBaseModel {

    Observable<HttpResult<List<GroupTransferMemberResult>>> getGroupmembers(int groupId);

    /**
     * The raw HttpResult carries no typed data.
     */
    Observable<HttpResult> transferGroup(int id, int touid);
}

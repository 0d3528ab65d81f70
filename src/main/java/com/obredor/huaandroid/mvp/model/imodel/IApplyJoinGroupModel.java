/*
 * Calls for applying to join a circle: load the circle's GroupInfoBean by its String id, and send
 * the application as a String map. Both answer through Observables.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IApplyJoinGroupModel extends IBaseModel {

    Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId);

    /** groupchat_id and reason. */
    Observable<HttpResult> applyJoinGroup(Map<String, String> param);
}

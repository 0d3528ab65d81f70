/*
 * Calls for a group's settings: toggling invite confirmation from a String map, leaving by int id,
 * loading details by String id and pinning the session.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IGroupSettingModel extends IBaseModel {

    Observable<HttpResult> toggleInviteConfirm(Map<String, String> fields);

    Observable<HttpResult> quitGroupchat(int id);

    Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId);

    Observable<HttpResult<String>> messageSetTop(String sessionId, int isTop);
}

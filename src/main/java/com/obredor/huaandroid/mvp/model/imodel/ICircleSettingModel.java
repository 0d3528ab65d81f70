/*
 * Calls behind a circle's settings: its details, pinning, do-not-disturb, renaming, clearing
 * messages and leaving, each through an Observable, plus one synchronous read of a stored session.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface ICircleSettingModel extends IBaseModel {

    Observable<HttpResult<GroupInfoBean>> getCircledetails(String groupId);

    /**
     * Pinning takes the session id as a String, while do-not-disturb and clearing messages take it
     * as an int.
     */
    Observable<HttpResult<String>> messageSetTop(String sessionId, int isTop);

    Observable<HttpResult<Object>> sessionNotDisturb(int sessionId, int notDisturb);

    Observable<HttpResult<String>> updateGroupchatName(String groupId, String name);

    Observable<HttpResult<Object>> sessionClearMsg(int sessionId);

    Observable<HttpResult> quitGroupchat(int groupId, int dissolve);

    /** The stored session of the signed-in user, or null. */
    GroupChatDataBean getGroupInfoToDb(int sessionId);
}

/*
 * Calls for adding people from the phone's contacts: toggling a follow, sending a list of
 * ContanctsBean to get a RegisterAndNoRegisterMemberResult back, and a batch invitation by phone.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface IAddContanctsModel extends IBaseModel {
    /**
     * The map is String to String, so every field value must already be text.
     */
    Observable<HttpResult> toggleFollow(Map<String, String> map);

    Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(List<ContanctsBean> list);

    Observable<HttpResult<Object>> batchInvitation(String phones);
}

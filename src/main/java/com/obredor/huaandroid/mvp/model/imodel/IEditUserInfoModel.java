/*
 * Three text-input requests each return an RxJava Observable of an untyped HttpResult, and one
 * void method takes no arguments and returns nothing.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IEditUserInfoModel extends IBaseModel {
    Observable<HttpResult> modifyNickname(String nickname);
    Observable<HttpResult> modifyUserName(String userName);
    Observable<HttpResult> setCircledetails(Map<String, String> params);

    void Event_Update_Userinfo();
}

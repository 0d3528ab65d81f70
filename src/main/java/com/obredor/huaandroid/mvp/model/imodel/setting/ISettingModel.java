/*
 * Three requests, each an Observable of HttpResult; only the call-me flag comes back as a typed
 * bean.
 */
package com.obredor.huaandroid.mvp.model.imodel.setting;

import com.obredor.huaandroid.mvp.model.entity.bean.AllowedCallMeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/** 设置: whether others may call the user, and logging out. */
public interface ISettingModel extends IBaseModel {
    Observable<HttpResult<AllowedCallMeBean>> getAllowedcallme();

    /**
     * Sends the user's choice as a boolean.
     */
    Observable<HttpResult> postAllowedcallme(boolean allowed);

    Observable<HttpResult<Object>> loginOut();
}

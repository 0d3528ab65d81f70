/*
 * Model of the phone-entry step: asks the server whether a phone number is already registered.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IInputPhontModel extends IBaseModel {

    /**
     * The answer lies in the HttpResult's CheckPhoneIsRegisterBean.
     */
    Observable<HttpResult<CheckPhoneIsRegisterBean>> checkPhoneIsRegister(String phone);
}

/*
 * Reports whether a phone number is already registered, echoing the phone on success, or an error
 * code and message on failure.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IInputPhontView extends IBaseView {

    void checkPhoneIsRegisterSuccess(CheckPhoneIsRegisterBean result, String phone);
    void checkPhoneIsRegisterFail(int errorCode, String errorMsg);
}

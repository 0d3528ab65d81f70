/*
 * Callbacks for SMS verification: requesting a code, checking it, and a login result that returns
 * the access token with the phone number and code used.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IInputConfirmView extends IBaseView {

    void getSMSCodeSuccess(String result);


    void getSMSCodeFail(int errorCode, String errorMsg);

    void loginResult(AccessTokenBean accessTokenBean, String phone,String code);


    void checkSmsCodeSuccess(String result);
    void checkSmsCodeFail(int errorCode, String errorMsg);
}

/*
 * Callback contract with success and failure pairs for sending an SMS code and for binding a phone
 * number, the binding success returning an AccessTokenBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPhoneBindView extends IBaseView {
    //手机号验证码的发送
    void getSMSCodeSuccess(String data);

    void getSMSCodeFail(int errorCode, String errorMsg);
    //手机号的绑定
    void postBindingPhoneSuccess(AccessTokenBean data);

    void postBindingPhoneFail(int errorCode, String errorMsg);

}

/*
 * Reports whether registering a user produced an access token and whether a password update
 * succeeded. Each has a failure carrying an error code and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IInputPassWordView extends IBaseView {

    void getRegisterUserSuccess(AccessTokenBean result);
    void getRegisterUserFail(int errorCode, String errorMsg);

    void updatePassWordSuccess(String result);

    void updatePassWordFail(int errorCode, String errorMsg);
}

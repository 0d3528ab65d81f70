package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IBindingPhoneModel extends IBaseModel {

    /** Sends the WeChat-binding SMS code to the phone. */
    Observable<HttpResult> getSMSCode(String phone);

    /** Binds the phone to the WeChat member; answers the login token. */
    Observable<HttpResult<AccessTokenBean>> postBindingPhone(String phone, String code, String memberId,
                                                             String type, String head, String nickname);

    /** Tells the login screen that the member is now logged in. */
    void Send_BindPhoneSuccess(AccessTokenBean bean);
}

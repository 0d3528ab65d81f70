package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IInputConfirmModel extends IBaseModel {

    /** Sends an SMS code of the given SmsType to the phone. */
    Observable<HttpResult> getSMSCode(String phone, String type);

    /** Asks whether the code is the one last sent to the phone. */
    Observable<HttpResult> checkSmsCode(String phone, String code);

    /** Login by phone and SMS code. */
    Observable<HttpResult<AccessTokenBean>> getLoginUser(String phone, String code);
}

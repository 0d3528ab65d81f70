package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Requests of the PC login by QR code: the user confirms the login of the scanned code.
 */
public interface IQrCodeLoginModel extends IBaseModel {

    Observable<HttpResult<String>> qrcodeAuthLogin(String code);
}

package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Requests of the QR code screen: the user's own code.
 */
public interface IQrCodeModel extends IBaseModel {

    Observable<HttpResult<PersonQrcodeBean>> getMyQrcode();
}

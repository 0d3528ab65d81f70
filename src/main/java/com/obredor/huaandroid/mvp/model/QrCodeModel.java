package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

public class QrCodeModel implements IQrCodeModel {

    @Override
    public Observable<HttpResult<PersonQrcodeBean>> getMyQrcode() {
        return DevRing.httpManager().getService(ApiService.class).getMyQrcode();
    }
}

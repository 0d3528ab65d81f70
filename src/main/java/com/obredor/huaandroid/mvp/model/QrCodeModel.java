/*
 * Fetches QR code data from ApiService: the user's own code, a personal shop's code, a group
 * chat's card and a goods item's code. Each is a single call, and no state is kept.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeModel;
import com.ljy.devring.DevRing;

import java.util.Map;

import io.reactivex.Observable;

public class QrCodeModel implements IQrCodeModel {

    @Override
    public Observable<HttpResult<PersonQrcodeBean>> getMyQrcode() {
        return DevRing.httpManager().getService(ApiService.class).getMyQrcode();
    }

    @Override
    public Observable<HttpResult<MemberQrCodeResult>> getPersonalshopQrcode(Map<String, Object> params) {
        // params is passed unchanged, so the caller chooses its keys.
        return DevRing.httpManager().getService(ApiService.class).getPersonalshopQrcode(params);
    }

    @Override
    public Observable<HttpResult<GroupQrCodeResult>> getGroupChatQrcodeCard(String id) {
        // The group id goes to the service as a plain argument, not in a map.
        return DevRing.httpManager().getService(ApiService.class).getGroupChatQrcodeCard(id);
    }

    @Override
    public Observable<HttpResult<PersonQrcodeBean>> getGoodsQrcode(String saleId) {
        // A goods code comes from ApiService.getQrcode, keyed by sale id. It shares the
        // PersonQrcodeBean result type with getMyQrcode.
        return DevRing.httpManager().getService(ApiService.class).getQrcode(saleId);
    }
}

/*
 * Uploads replacement payment vouchers: RequestBodyUtil packs the id as a plain value and each
 * named file from param into the request body for ApiService.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.IModifyVoucherModel;
import com.obredor.huaandroid.util.RequestBodyUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** 修改支付凭证: the payment's id and its new pay / bill images. */
public class ModifyVoucherModel implements IModifyVoucherModel {
    @Override
    public Observable<HttpResult<?>> modifyVoucher(int id, HashMap<String, File> param) {
        Map<String, Object> values = new HashMap<>();
        values.put("id", id);
        // map(r -> r) changes nothing at runtime; it only lets the Observable be typed as
        // HttpResult<?> to match the interface.
        return DevRing.httpManager().getService(ApiService.class)
                .modifyVoucher(RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(param, values))).map(r -> r);
    }
}

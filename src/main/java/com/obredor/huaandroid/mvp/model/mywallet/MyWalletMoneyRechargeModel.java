/*
 * Builds a balance recharge request from the amount, the pay type and the recharge type and posts
 * it through UserService.postMoneyRechargePay. The values are collected in a map, wrapped in a
 * RequestBodyBean and turned into a request body by RequestBodyUtil.
 */
package com.obredor.huaandroid.mvp.model.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.RequestBodyBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;
import com.obredor.huaandroid.util.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** 余额充值: the amount, the pay way (PayType) and what is recharged (PayType.Recharge_XianJin / Recharge_Daili). */
public class MyWalletMoneyRechargeModel implements IMyWalletMoneyRechargeModel {
    @Override
    public Observable<HttpResult> recharge(String amount, String payType, int rechargeType) {
        // A fresh map on each call, so no key from an earlier request can carry over.
        Map<String, Object> values = new HashMap<>();
        values.put("amount", amount);
        values.put("pay_type", payType);
        values.put("recharge_type", rechargeType);
        // The RequestBodyBean gets null as its first argument and the map as its second.
        return DevRing.httpManager().getService(UserService.class)
                .postMoneyRechargePay(RequestBodyUtil.getRequestBodyValue(new RequestBodyBean(null, values)));
    }
}

/*
 * Reads the paged balance records and confirms or cancels a withdrawal through UserService. Both
 * calls clear the reused mapValues, fill it with their own keys and pass a copy, so one request's
 * keys never leak into the other's.
 */
package com.obredor.huaandroid.mvp.model.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;

import io.reactivex.Observable;

import java.util.HashMap;

/** 我的小金库: the balance and its records; a withdrawal is confirmed (received) or cancelled. */
public class MyWalletXianJinModel implements IMyWalletXianJinModel {
    @Override
    public Observable<HttpResult<MyWalletXinJinBean>> merchantRechargeList(int page, int pagesize) {
        // Without this clear, a page request made after a confirm would still carry id and
        // is_sure.
        mapValues.clear();
        mapValues.put("page", page);
        mapValues.put("pagesize", pagesize);
        return DevRing.httpManager().getService(UserService.class).merchantRechargeList(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> tiXianMoneyCancelOrSure(String id, boolean sure) {
        mapValues.clear();
        mapValues.put("id", id);
        // The server gets 1 when sure is true (confirm) and 0 for cancel.
        mapValues.put("is_sure", sure ? 1 : 0);
        return DevRing.httpManager().getService(UserService.class).tiXianMoneyCancelOrSure(new HashMap<>(mapValues));
    }
}

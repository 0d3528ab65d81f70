/*
 * Submits a withdrawal of an amount to one bank card by filling the reused mapValues and handing a
 * copy to UserService.submitTiXianMoney.
 */
package com.obredor.huaandroid.mvp.model.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;

import io.reactivex.Observable;

import java.util.HashMap;

/** 提现 to one of the member's bank cards. */
public class MyWalletMoneyReflectModel implements IMyWalletMoneyReflectModel {
    @Override
    public Observable<HttpResult> submitTiXianMoney(String amount, String bankCardId) {
        // Clearing first drops keys left by an earlier call; the copy passed below keeps the sent
        // map apart from the next clear.
        mapValues.clear();
        mapValues.put("amount", amount);
        mapValues.put("bankcard_id", bankCardId);
        return DevRing.httpManager().getService(UserService.class).submitTiXianMoney(new HashMap<>(mapValues));
    }
}

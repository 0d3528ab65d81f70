/*
 * Fetches the wallet home data by calling myWallet on the UserService that DevRing's HTTP manager
 * supplies; the Observable goes back to the caller unsubscribed.
 */
package com.obredor.huaandroid.mvp.model.mywallet;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;

import io.reactivex.Observable;

/** 我的钱包 首页. */
public class MyWalletManagerModel implements IMyWalletManagerModel {
    @Override
    public Observable<HttpResult<MyWalletBean>> myWallet() {
        return DevRing.httpManager().getService(UserService.class).myWallet();
    }
}

/*
 * Declares one request without parameters, myWallet, whose Observable emits a MyWalletBean wrapped
 * in an HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IMyWalletManagerModel extends IBaseModel {
    Observable<HttpResult<MyWalletBean>> myWallet();
}

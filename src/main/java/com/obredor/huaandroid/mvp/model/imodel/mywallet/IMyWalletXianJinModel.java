/*
 * Model of a paged merchant recharge list and a per-entry request.
 */
package com.obredor.huaandroid.mvp.model.imodel.mywallet;

import com.obredor.huaandroid.mvp.model.entity.bean.MyWalletXinJinBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IMyWalletXianJinModel extends IBaseModel {
    Observable<HttpResult<MyWalletXinJinBean>> merchantRechargeList(int page, int pagesize);

    /**
     * The boolean sure picks between the two outcomes, for the entry with this id.
     */
    Observable<HttpResult> tiXianMoneyCancelOrSure(String id, boolean sure);
}

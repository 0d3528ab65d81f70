/*
 * Gives the money-detail screen a presenter that holds its view and model. It adds no requests of
 * its own, so only the base-class methods are available.
 */
package com.obredor.huaandroid.mvp.presenter.mywallet;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

public class MyWalletMoneyDetailPresenter extends BasePresenter<IMyWalletMoneyDetailView, IMyWalletMoneyDetailModel> {
    public MyWalletMoneyDetailPresenter(IMyWalletMoneyDetailView iView, IMyWalletMoneyDetailModel iModel) {
        super(iView, iModel);
    }
}

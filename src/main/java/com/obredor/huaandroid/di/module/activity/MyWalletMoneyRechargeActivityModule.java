/*
 * Returns the view handed to the constructor, makes a new MyWalletMoneyRechargeModel on each call,
 * and creates a MyWalletMoneyRechargePresenter from the view and model that Dagger supplies to its
 * parameters from the two methods above.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;
import com.obredor.huaandroid.mvp.model.mywallet.MyWalletMoneyRechargeModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyRechargePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

import dagger.Provides;

/** Binds the recharge screen's view, model and presenter in one activity scope. */
@dagger.Module
public class MyWalletMoneyRechargeActivityModule {

    /**
     * Assigned once by the constructor with no null check and returned unchanged by
     * iMyWalletMoneyRechargeView(), so every request for the view gets this same object.
     */
    private IMyWalletMoneyRechargeView mIView;

    public MyWalletMoneyRechargeActivityModule(IMyWalletMoneyRechargeView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyRechargeView iMyWalletMoneyRechargeView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyRechargeModel iMyWalletMoneyRechargeModel() {
        return new MyWalletMoneyRechargeModel();
    }

    @ActivityScope
    @Provides
    MyWalletMoneyRechargePresenter provideMyWalletMoneyRechargePresenter(IMyWalletMoneyRechargeView iView, IMyWalletMoneyRechargeModel iModel) {
        return new MyWalletMoneyRechargePresenter(iView, iModel);
    }
}

/*
 * Keeps the view passed to the constructor and returns it as given, creates a
 * MyWalletMoneyDetailModel with no arguments, and builds a MyWalletMoneyDetailPresenter whose view
 * and model parameters Dagger fills from the two provider methods above it.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;
import com.obredor.huaandroid.mvp.model.mywallet.MyWalletMoneyDetailModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyDetailPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

import dagger.Provides;

/** Binds the wallet money detail screen's view, model and presenter in one activity scope. */
@dagger.Module
public class MyWalletMoneyDetailActivityModule {

    /**
     * Set only by the constructor and returned as is; the module never checks it, so a null view
     * is first rejected by the generated view factory when the view is requested.
     */
    private IMyWalletMoneyDetailView mIView;

    public MyWalletMoneyDetailActivityModule(IMyWalletMoneyDetailView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyDetailView iMyWalletMoneyDetailView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyDetailModel iMyWalletMoneyDetailModel() {
        return new MyWalletMoneyDetailModel();
    }

    @ActivityScope
    @Provides
    MyWalletMoneyDetailPresenter provideMyWalletMoneyDetailPresenter(IMyWalletMoneyDetailView iView, IMyWalletMoneyDetailModel iModel) {
        return new MyWalletMoneyDetailPresenter(iView, iModel);
    }
}

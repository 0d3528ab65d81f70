/*
 * Dagger module that wires the MyWalletMoneyReflect screen. It hands out the view passed to its
 * constructor, creates a new MyWalletMoneyReflectModel, and combines the two into a
 * MyWalletMoneyReflectPresenter. Every binding carries ActivityScope, so a component keeps one
 * instance of each per component.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;
import com.obredor.huaandroid.mvp.model.mywallet.MyWalletMoneyReflectModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyReflectPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyWalletMoneyReflectActivityModule {

    /**
     * Set only by the constructor; whatever is passed, including null, is what the view binding
     * returns.
     */
    private IMyWalletMoneyReflectView mIView;

    public MyWalletMoneyReflectActivityModule(IMyWalletMoneyReflectView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyReflectView iMyWalletMoneyReflectView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyWalletMoneyReflectModel iMyWalletMoneyReflectModel() {
        return new MyWalletMoneyReflectModel();
    }

    @ActivityScope
    @Provides
    MyWalletMoneyReflectPresenter provideMyWalletMoneyReflectPresenter
            (IMyWalletMoneyReflectView iView, IMyWalletMoneyReflectModel iModel) {
        return new MyWalletMoneyReflectPresenter(iView, iModel);
    }
}

/*
 * Dagger module for the MyWalletXianJin screen. It returns the view given to its constructor,
 * creates a new MyWalletXianJinModel on each call, and builds a MyWalletXianJinPresenter from
 * whatever view and model it receives. All three bindings are ActivityScope, so one component
 * keeps a single instance of each.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;
import com.obredor.huaandroid.mvp.model.mywallet.MyWalletXianJinModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletXianJinPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyWalletXianJinActivityModule {

    /**
     * Never reassigned after construction; a null here surfaces as a NullPointerException in the
     * view factory.
     */
    private IMyWalletXianJinView mIView;

    public MyWalletXianJinActivityModule(IMyWalletXianJinView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyWalletXianJinView iMyWalletXianJinView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyWalletXianJinModel iMyWalletXianJinModel() {
        return new MyWalletXianJinModel();
    }

    @ActivityScope
    @Provides
    MyWalletXianJinPresenter provideMyWalletXianJinPresenter
            (IMyWalletXianJinView iView, IMyWalletXianJinModel iModel) {
        return new MyWalletXianJinPresenter(iView, iModel);
    }
}

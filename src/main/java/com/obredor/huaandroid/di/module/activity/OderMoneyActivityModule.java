/*
 * Declares the Dagger bindings for the order-money screen: the view passed in by the caller, a new
 * OderMoneyModel, and an OderMoneyPresenter built from those two.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.OderMoneyModel;
import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;
import com.obredor.huaandroid.mvp.presenter.OderMoneyPresenter;
import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * <p>描述：代销金打款</p>
 */
@dagger.Module
public class OderMoneyActivityModule {


    /**
     * Set once in the constructor and returned unchanged by iOderMoneyView; a null stored here
     * makes the view factory throw.
     */
    private IOderMoneyView mIView;

    public OderMoneyActivityModule(IOderMoneyView mIView) {
        this.mIView = mIView;
    }


    @ActivityScope
    @Provides
    IOderMoneyView iOderMoneyView() {
        return mIView;
    }


    @ActivityScope
    @Provides
    IOderMoneyModel iOderMoneyModel() {
        return new OderMoneyModel();
    }

    @ActivityScope
    @Provides
    OderMoneyPresenter provideOderMoneyPresenter(IOderMoneyView iView, IOderMoneyModel iModel) {
        return new OderMoneyPresenter(iView, iModel);
    }


}

/*
 * Binds the charge-sales payment screen for Dagger: the view given to the constructor, a new
 * OrderChargeSalesPayMoneyModel, and an OrderChargeSalesPayMoneyPresenter made from the view and
 * model Dagger resolves for it.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.OrderChargeSalesPayMoneyModel;
import com.obredor.huaandroid.mvp.model.imodel.IOrderChargeSalesPayMoneyModel;
import com.obredor.huaandroid.mvp.presenter.OrderChargeSalesPayMoneyPresenter;
import com.obredor.huaandroid.mvp.view.iview.IOrderChargeSalesPayMoneyView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class OrderChargeSalesPayMoneyActivityModule {

    /**
     * Stored once and returned unchanged by the view binding; the view factory rejects a null
     * value.
     */
    private IOrderChargeSalesPayMoneyView mIView;

    public OrderChargeSalesPayMoneyActivityModule(IOrderChargeSalesPayMoneyView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IOrderChargeSalesPayMoneyView iOrderChargeSalesPayMoneyView() {
        return mIView;
    }


    @ActivityScope
    @Provides
    IOrderChargeSalesPayMoneyModel iOrderChargeSalesPayMoneyModel() {
        return new OrderChargeSalesPayMoneyModel();
    }

    /**
     * The parameters are filled from this module's own view and model bindings, so the presenter
     * receives the same view object the constructor stored.
     */
    @ActivityScope
    @Provides
    OrderChargeSalesPayMoneyPresenter provideOrderChargeSalesPayMoneyPresenter(IOrderChargeSalesPayMoneyView iView, IOrderChargeSalesPayMoneyModel iModel) {
        return new OrderChargeSalesPayMoneyPresenter(iView, iModel);
    }
}

/*
 * Dagger module for the add-payment-ratio screen, binding the view given to its constructor, a
 * newly built AddPaymentRatioModel and an AddPaymentRatioPresenter that combines the two, all
 * under @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.AddPaymentRatioModel;
import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;
import com.obredor.huaandroid.mvp.presenter.AddPaymentRatioPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddPaymentRatioActivityModule {

    /**
     * Held for the module's lifetime and returned unchanged by iAddPaymentRatioView().
     */
    private IAddPaymentRatioView mIView;

    public AddPaymentRatioActivityModule(IAddPaymentRatioView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IAddPaymentRatioView iAddPaymentRatioView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAddPaymentRatioModel iAddPaymentRatioModel() {
        return new AddPaymentRatioModel();
    }

    /**
     * Its parameters are filled from the view and model bindings above, so those resolve first.
     */
    @ActivityScope
    @Provides
    AddPaymentRatioPresenter provideAddPaymentRatioPresenter(IAddPaymentRatioView iView, IAddPaymentRatioModel iModel) {
        return new AddPaymentRatioPresenter(iView, iModel);
    }
}

/*
 * Supplies Dagger with the view, model and presenter for this screen. The constructor stores the
 * view, the model is newly built per call, and the presenter is assembled from the view and model
 * bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.HysCirclePriceModel;
import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.HysCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class HysCirclePriceActivityModule {

    /**
     * Stored without a null check; the view factory throws when a null view is requested.
     */
    private IHysCirclePriceView mIView;

    public HysCirclePriceActivityModule(IHysCirclePriceView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IHysCirclePriceView iHysCirclePriceView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IHysCirclePriceModel iHysCirclePriceModel() {
        return new HysCirclePriceModel();
    }

    @ActivityScope
    @Provides
    HysCirclePricePresenter provideHysCirclePricePresenter(IHysCirclePriceView iView, IHysCirclePriceModel iModel) {
        return new HysCirclePricePresenter(iView, iModel);
    }
}

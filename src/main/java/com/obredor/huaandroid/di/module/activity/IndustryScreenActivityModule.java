/*
 * Provides Dagger with the industry-screen view, model and presenter. The view comes from the
 * constructor, the model is built fresh per call, and the presenter is made from the view and
 * model bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.IndustryScreenModel;
import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;
import com.obredor.huaandroid.mvp.presenter.IndustryScreenPresenter;
import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class IndustryScreenActivityModule {

    /**
     * Stored without a null check and returned unchanged by the view method.
     */
    private IIndustryScreenView mIView;

    public IndustryScreenActivityModule(IIndustryScreenView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IIndustryScreenView iIndustryScreenView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IIndustryScreenModel iIndustryScreenModel() {
        return new IndustryScreenModel();
    }

    @ActivityScope
    @Provides
    IndustryScreenPresenter provideIndustryScreenPresenter(IIndustryScreenView iView, IIndustryScreenModel iModel) {
        return new IndustryScreenPresenter(iView, iModel);
    }
}

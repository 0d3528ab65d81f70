/*
 * Dagger module wiring the apply-industry screen. It returns the view it was constructed with,
 * builds a new ApplyIndustryModel, and builds ApplyIndustryPresenter from the view and model
 * bindings resolved from this same module. Every binding is ActivityScope.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.ApplyIndustryModel;
import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;
import com.obredor.huaandroid.mvp.presenter.ApplyIndustryPresenter;
import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyIndustryFragmentModule {

    /**
     * Only source of the view binding; the view factory rejects it if null.
     */
    private IApplyIndustryView mIView;

    public ApplyIndustryFragmentModule(IApplyIndustryView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IApplyIndustryView iApplyIndustryView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IApplyIndustryModel iApplyIndustryModel() {
        return new ApplyIndustryModel();
    }

    @ActivityScope
    @Provides
    ApplyIndustryPresenter provideApplyIndustryPresenter(IApplyIndustryView iView, IApplyIndustryModel iModel) {
        return new ApplyIndustryPresenter(iView, iModel);
    }
}

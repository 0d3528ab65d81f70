/*
 * Holds the view given at construction and offers it, a fresh DynamicDetailsModel and a
 * DynamicDetailsPresenter built from the two as @ActivityScope bindings, so a component using this
 * module can inject all three.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;
import com.obredor.huaandroid.mvp.model.DynamicDetailsModel;
import com.obredor.huaandroid.mvp.presenter.DynamicDetailsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of DynamicDetailsFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class DynamicDetailsFragmentModule {
    private IDynamicDetailsView mIView;

    /**
     * The view passed here is the one every later request for IDynamicDetailsView receives; a null
     * is stored as is.
     */
    public DynamicDetailsFragmentModule(IDynamicDetailsView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IDynamicDetailsView iDynamicDetailsView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IDynamicDetailsModel iDynamicDetailsModel() {
        return new DynamicDetailsModel();
    }

    @ActivityScope
    @Provides
    DynamicDetailsPresenter provideDynamicDetailsPresenter(IDynamicDetailsView iView, IDynamicDetailsModel iModel) {
        return new DynamicDetailsPresenter(iView, iModel);
    }
}

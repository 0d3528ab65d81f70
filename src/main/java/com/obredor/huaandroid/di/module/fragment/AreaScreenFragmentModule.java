/*
 * Dagger module for the area-screen fragment; every binding is ActivityScope. It returns its
 * constructor's view, makes a new AreaScreenModel, and joins the two into an AreaScreenPresenter.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.AreaScreenModel;
import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;
import com.obredor.huaandroid.mvp.presenter.AreaScreenPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AreaScreenFragmentModule {

    /**
     * Source of the view binding; the view factory rejects it if null.
     */
    private IAreaScreenView mIView;

    public AreaScreenFragmentModule(IAreaScreenView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IAreaScreenView iAreaScreenView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAreaScreenModel iAreaScreenModel() {
        return new AreaScreenModel();
    }

    @ActivityScope
    @Provides
    AreaScreenPresenter provideAreaScreenPresenter(IAreaScreenView iView, IAreaScreenModel iModel) {
        return new AreaScreenPresenter(iView, iModel);
    }
}

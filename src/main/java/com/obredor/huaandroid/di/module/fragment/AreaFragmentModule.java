/*
 * Dagger module for the area screen, all under ActivityScope. It binds the view it is given, a new
 * AreaModel, and an AreaPresenter built from those two bindings.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.AreaModel;
import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;
import com.obredor.huaandroid.mvp.presenter.AreaPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AreaFragmentModule {

    private IAreaView mIView;

    public AreaFragmentModule(IAreaView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IAreaView iAreaView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAreaModel iAreaModel() {
        return new AreaModel();
    }

    @ActivityScope
    @Provides
    AreaPresenter provideAreaPresenter(IAreaView iView, IAreaModel iModel) {
        return new AreaPresenter(iView, iModel);
    }
}

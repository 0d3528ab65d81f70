/*
 * Keeps the view passed in by the caller and exposes three bindings: that view, a new
 * AboutUsModel, and an AboutUsPresenter made from both. Dagger supplies the presenter method's
 * arguments from the other two bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.AboutUsModel;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides AboutUsActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class AboutUsActivityModule {

    /**
     * iAboutUsView() returns this field unchanged, so a null here makes the view factory's
     * checkNotNull throw.
     */
    private IAboutUsView mIView;

    public AboutUsActivityModule(IAboutUsView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IAboutUsView iAboutUsView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAboutUsModel iAboutUsModel() {
        return new AboutUsModel();
    }

    @ActivityScope
    @Provides
    AboutUsPresenter provideAboutUsPresenter(IAboutUsView iAboutUsView, IAboutUsModel iAboutUsModel) {
        return new AboutUsPresenter(iAboutUsView, iAboutUsModel);
    }
}

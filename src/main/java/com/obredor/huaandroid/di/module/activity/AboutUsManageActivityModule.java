/*
 * Holds the IAboutUsManageView given by the caller and binds it, a new AboutUsManageModel, and an
 * AboutUsManagePresenter made from those two. Dagger fills the presenter method's parameters from
 * the other two bindings, so the presenter receives this module's view.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.AboutUsManageModel;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsManagePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides AboutUsManageActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class AboutUsManageActivityModule {

    /**
     * Returned unchanged by iAboutUsManageView(), so passing null to the constructor makes the
     * view factory's null check throw.
     */
    private IAboutUsManageView mIView;

    public AboutUsManageActivityModule(IAboutUsManageView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IAboutUsManageView iAboutUsManageView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAboutUsManageModel iAboutUsManageModel() {
        // Each call makes a new model; @ActivityScope makes Dagger call this only once per
        // component.
        return new AboutUsManageModel();
    }

    @ActivityScope
    @Provides
    AboutUsManagePresenter provideAboutUsManagePresenter(IAboutUsManageView iAboutUsManageView, IAboutUsManageModel iAboutUsManageModel) {
        return new AboutUsManagePresenter(iAboutUsManageView, iAboutUsManageModel);
    }
}

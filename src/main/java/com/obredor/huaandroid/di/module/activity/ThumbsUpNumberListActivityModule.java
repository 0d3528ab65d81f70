/*
 * Dagger module for the thumbs-up number list screen. It keeps the view given by the activity and
 * returns it on request. It also creates a ThumbsUpNumberListModel and combines the view and model
 * into a ThumbsUpNumberListPresenter, with every binding under ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.ThumbsUpNumberListModel;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpNumberListPresenter;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ThumbsUpNumberListActivityModule {
    /**
     * Set once in the constructor and never reassigned here. A null value makes the view factory's
     * null check throw.
     */
    private IThumbsUpNumberListView mIView;

    public ThumbsUpNumberListActivityModule(IThumbsUpNumberListView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IThumbsUpNumberListView iThumbsUpNumberListView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IThumbsUpNumberListModel iThumbsUpNumberListModel() {
        return new ThumbsUpNumberListModel();
    }

    @ActivityScope
    @Provides
    ThumbsUpNumberListPresenter provideThumbsUpNumberListPresenter(IThumbsUpNumberListView iView, IThumbsUpNumberListModel iModel) {
        return new ThumbsUpNumberListPresenter(iView, iModel);
    }
}

/*
 * Dagger module that wires the thumbs-up comment screen. It holds the view passed in by its
 * caller, makes a new ThumbsUpCommentModel, and joins the two into a ThumbsUpCommentPresenter.
 * Each binding is marked @ActivityScope, so a component of that scope keeps a single instance of
 * it.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;
import com.obredor.huaandroid.mvp.model.ThumbsUpCommentModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of ThumbsUpCommentFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class ThumbsUpCommentFragmentModule {
    /**
     * The view given to the constructor; iThumbsUpCommentView returns it as is, with no null check
     * here.
     */
    private IThumbsUpCommentView mIView;

    public ThumbsUpCommentFragmentModule(IThumbsUpCommentView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IThumbsUpCommentView iThumbsUpCommentView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IThumbsUpCommentModel iThumbsUpCommentModel() {
        return new ThumbsUpCommentModel();
    }

    @ActivityScope
    @Provides
    ThumbsUpCommentPresenter provideThumbsUpCommentPresenter(IThumbsUpCommentView iView, IThumbsUpCommentModel iModel) {
        return new ThumbsUpCommentPresenter(iView, iModel);
    }
}

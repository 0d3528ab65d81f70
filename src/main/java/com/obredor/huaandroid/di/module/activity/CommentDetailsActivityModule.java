/*
 * Binds the comment-details view, model and presenter for Dagger. The three factories that follow
 * call these methods, and the presenter method's parameters are filled from the view and model
 * bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;
import com.obredor.huaandroid.mvp.model.CommentDetailsModel;
import com.obredor.huaandroid.mvp.presenter.CommentDetailsPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of CommentDetailsActivity (written by hand: no annotation processor runs).
 */
@dagger.Module
public class CommentDetailsActivityModule {
    /**
     * Kept for the module's lifetime and returned unchanged by every view request.
     */
    private ICommentDetailsView mIView;

    public CommentDetailsActivityModule(ICommentDetailsView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ICommentDetailsView iCommentDetailsView() {
        return this.mIView;
    }

    /**
     * Each call builds a new CommentDetailsModel, so any reuse comes only from the activity scope.
     */
    @ActivityScope
    @Provides
    ICommentDetailsModel iCommentDetailsModel() {
        return new CommentDetailsModel();
    }

    @ActivityScope
    @Provides
    CommentDetailsPresenter provideCommentDetailsPresenter(ICommentDetailsView iView, ICommentDetailsModel iModel) {
        return new CommentDetailsPresenter(iView, iModel);
    }
}

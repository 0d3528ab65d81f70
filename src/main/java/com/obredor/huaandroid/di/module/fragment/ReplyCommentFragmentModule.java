/*
 * Holds the view passed to its constructor and provides it, a new ReplyCommentModel per call and a
 * ReplyCommentPresenter built from both, each bound at @ActivityScope.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;
import com.obredor.huaandroid.mvp.model.ReplyCommentModel;
import com.obredor.huaandroid.mvp.presenter.ReplyCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of ReplyCommentFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class ReplyCommentFragmentModule {
    private IReplyCommentView mIView;

    public ReplyCommentFragmentModule(IReplyCommentView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IReplyCommentView iReplyCommentView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IReplyCommentModel iReplyCommentModel() {
        return new ReplyCommentModel();
    }

    /**
     * Both parameters are filled from the bindings above, so the presenter joins the constructor's
     * view with a model from iReplyCommentModel().
     */
    @ActivityScope
    @Provides
    ReplyCommentPresenter provideReplyCommentPresenter(IReplyCommentView iView, IReplyCommentModel iModel) {
        return new ReplyCommentPresenter(iView, iModel);
    }
}

/*
 * Stores the view passed at construction and exposes it, a new HotCommentModel per call and a
 * HotCommentPresenter built from both, each as an @ActivityScope binding.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;
import com.obredor.huaandroid.mvp.model.HotCommentModel;
import com.obredor.huaandroid.mvp.presenter.HotCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of HotCommentFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class HotCommentFragmentModule {
    private IHotCommentView mIView;

    public HotCommentFragmentModule(IHotCommentView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IHotCommentView iHotCommentView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IHotCommentModel iHotCommentModel() {
        return new HotCommentModel();
    }

    /**
     * Both parameters come from the bindings above, so the presenter pairs the constructor's view
     * with a model from iHotCommentModel().
     */
    @ActivityScope
    @Provides
    HotCommentPresenter provideHotCommentPresenter(IHotCommentView iView, IHotCommentModel iModel) {
        return new HotCommentPresenter(iView, iModel);
    }
}

/*
 * Dagger module that holds the view passed to its constructor and supplies three bindings, all
 * marked @ActivityScope: that view, a new TopicNewLikeModel, and a TopicNewLikePresenter wired
 * from the two.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.TopicNewLikeModel;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewLikePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TopicNewLikeActivityModule {

    private ITopicNewLikeView mIView;

    public TopicNewLikeActivityModule(ITopicNewLikeView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    ITopicNewLikeView iTopicNewLikeView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ITopicNewLikeModel iTopicNewLikeModel() {
        return new TopicNewLikeModel();
    }

    @ActivityScope
    @Provides
    TopicNewLikePresenter provideTopicNewLikePresenter(ITopicNewLikeView iTopicNewLikeView, ITopicNewLikeModel iTopicNewLikeModel) {
        return new TopicNewLikePresenter(iTopicNewLikeView, iTopicNewLikeModel);
    }
}

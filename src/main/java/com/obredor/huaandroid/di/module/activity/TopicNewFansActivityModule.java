/*
 * Dagger module for the topic new-fans screen. It returns the view given to its constructor,
 * creates a new TopicNewFansModel per call, and passes both into a TopicNewFansPresenter, with
 * every binding marked ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.TopicNewFansModel;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewFansPresenter;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class TopicNewFansActivityModule {
    /**
     * Assigned only in the constructor and returned unchanged by iTopicNewFansView.
     */
    private ITopicNewFansView mIView;

    public TopicNewFansActivityModule(ITopicNewFansView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ITopicNewFansView iTopicNewFansView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ITopicNewFansModel iTopicNewFansModel() {
        return new TopicNewFansModel();
    }

    @ActivityScope
    @Provides
    TopicNewFansPresenter provideTopicNewFansPresenter(ITopicNewFansView iView, ITopicNewFansModel iModel) {
        return new TopicNewFansPresenter(iView, iModel);
    }
}

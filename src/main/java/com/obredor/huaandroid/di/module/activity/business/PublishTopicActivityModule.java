/*
 * Binds the publish-topic screen's view, model and presenter for Dagger. The view comes from the
 * constructor, each model call builds a PublishTopicModel, and the presenter is made from the view
 * and model bindings.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.business.PublishTopicModel;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;
import com.obredor.huaandroid.mvp.presenter.business.PublishTopicPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PublishTopicActivityModule {
    /**
     * Returned as-is as the view binding. Passing null is only detected when the view factory
     * checks the returned value.
     */
    private IPublishTopicView mIView;

    public PublishTopicActivityModule(IPublishTopicView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IPublishTopicView iPublishTopicView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IPublishTopicModel iPublishTopicModel() {
        return new PublishTopicModel();
    }

    @ActivityScope
    @Provides
    PublishTopicPresenter providePublishTopicPresenter(IPublishTopicView iView, IPublishTopicModel iModel) {
        return new PublishTopicPresenter(iView, iModel);
    }
}

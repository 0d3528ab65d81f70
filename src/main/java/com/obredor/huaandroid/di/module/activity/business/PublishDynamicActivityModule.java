/*
 * Binds the publish-dynamic screen's view, model and presenter for Dagger. The view is the one
 * handed to the constructor, each model call creates a PublishDynamicModel, and the presenter
 * combines the view and model bindings.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.business.PublishDynamicModel;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishDynamicModel;
import com.obredor.huaandroid.mvp.presenter.business.PublishDynamicPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishDynamicView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PublishDynamicActivityModule {
    /**
     * Stored once and returned unchanged as the view binding. A null value only surfaces when the
     * view factory's null check runs.
     */
    private IPublishDynamicView mIView;

    public PublishDynamicActivityModule(IPublishDynamicView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IPublishDynamicView iPublishDynamicView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IPublishDynamicModel iPublishDynamicModel() {
        return new PublishDynamicModel();
    }

    @ActivityScope
    @Provides
    PublishDynamicPresenter providePublishDynamicPresenter(IPublishDynamicView iView, IPublishDynamicModel iModel) {
        return new PublishDynamicPresenter(iView, iModel);
    }
}

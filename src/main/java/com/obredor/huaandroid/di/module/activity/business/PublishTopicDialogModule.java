/*
 * Binds the publish-topic dialog's view, model and presenter for Dagger. Its methods reuse the
 * names iPublishTopicView, iPublishTopicModel and providePublishTopicPresenter, but they return
 * the dialog view, a new PublishTopicDialogModel, and a PublicTopicDialogPresenter built from
 * those two.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.business.PublishTopicDialogModel;
import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.PublicTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PublishTopicDialogModule {
    /**
     * Kept unchanged and returned as the dialog view binding. A null value shows up only when the
     * view factory's null check runs.
     */
    private IPublishTopicDialogView mIView;

    public PublishTopicDialogModule(IPublishTopicDialogView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IPublishTopicDialogView iPublishTopicView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IPublishTopicDialogModel iPublishTopicModel() {
        return new PublishTopicDialogModel();
    }

    @ActivityScope
    @Provides
    PublicTopicDialogPresenter providePublishTopicPresenter(IPublishTopicDialogView iView, IPublishTopicDialogModel iModel) {
        return new PublicTopicDialogPresenter(iView, iModel);
    }
}

/*
 * Declares the activity-scoped component that injects PublishTopicDialog using
 * PublishTopicDialogModule.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishTopicDialogModule;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicDialog;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

/**
 * 发布话题界面
 */
@ActivityScope
@Component(modules = PublishTopicDialogModule.class)
public interface PublishTopicDialogComponent {
    /**
     * The implementation assigns the dialog's presenter, which is built on first use and then
     * reused by this component.
     */
    void inject(PublishTopicDialog publicTopicDialog);
}

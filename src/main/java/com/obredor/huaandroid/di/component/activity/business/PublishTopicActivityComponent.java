/*
 * Declares the activity-scoped component that fills PublishTopicActivity's dependencies using
 * PublishTopicActivityModule.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishTopicActivityModule;
import com.obredor.huaandroid.mvp.view.activity.business.PublishTopicActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PublishTopicActivityModule.class)
public interface PublishTopicActivityComponent {
    /**
     * The implementation injects only the presenter field, taking it from a provider cached per
     * component.
     */
    void inject(PublishTopicActivity publishTopicActivity);
}

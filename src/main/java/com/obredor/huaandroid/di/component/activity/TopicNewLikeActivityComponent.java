/*
 * Declares an activity-scoped Dagger component built on TopicNewLikeActivityModule; calling inject
 * with a TopicNewLikeActivity fills its injectable fields from those bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TopicNewLikeActivityModule;
import com.obredor.huaandroid.mvp.view.activity.TopicNewLikeActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TopicNewLikeActivityModule.class)
public interface TopicNewLikeActivityComponent {
    void inject(TopicNewLikeActivity topicNewLikeActivity);
}

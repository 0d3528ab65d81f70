/*
 * Declares an activity-scoped Dagger component built on TopicNewFansActivityModule; calling inject
 * with a TopicNewFansActivity fills its injectable fields from those bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TopicNewFansActivityModule;
import com.obredor.huaandroid.mvp.view.activity.TopicNewFansActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = TopicNewFansActivityModule.class)
public interface TopicNewFansActivityComponent {
    void inject(TopicNewFansActivity topicNewFansActivity);
}

/*
 * Activity-scoped Dagger component using CreateTopicActivityModule; calling its inject method
 * supplies a CreateTopicActivity with the dependencies that module binds.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CreateTopicActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CreateTopicActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreateTopicActivityModule.class)
public interface CreateTopicActivityComponent {

    void inject(CreateTopicActivity createTopicActivity);
}

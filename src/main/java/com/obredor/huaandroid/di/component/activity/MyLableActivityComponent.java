/*
 * Declares an activity-scoped Dagger component over MyLableActivityModule, whose inject method
 * fills a MyLableActivity's injectable fields from that module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.MyLableActivityModule;
import com.obredor.huaandroid.mvp.view.activity.MyLableActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MyLableActivityModule.class)
public interface MyLableActivityComponent {
    void inject(MyLableActivity myLableActivity);
}

/*
 * Activity-scoped Dagger component over CircleSettingActivityModule, exposing one inject method
 * that fills a CircleSettingActivity's dependencies when called.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.CircleSettingActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CircleSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CircleSettingActivityModule.class)
public interface CircleSettingActivityComponent {
    void inject(CircleSettingActivity activity);
}

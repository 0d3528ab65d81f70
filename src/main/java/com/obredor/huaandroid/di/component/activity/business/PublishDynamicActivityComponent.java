/*
 * Declares an activity-scoped component over PublishDynamicActivityModule with no inject or
 * provision methods, so it exposes nothing.
 */
package com.obredor.huaandroid.di.component.activity.business;

import com.obredor.huaandroid.di.module.activity.business.PublishDynamicActivityModule;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PublishDynamicActivityModule.class)
public interface PublishDynamicActivityComponent {
}

/*
 * Declares an activity-scoped Dagger component built on LoginActivityModule; inject(LoginActivity)
 * fills that activity's injectable fields from the module's bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.LoginActivityModule;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginActivityModule.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}

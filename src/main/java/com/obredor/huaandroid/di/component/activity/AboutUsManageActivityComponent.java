/*
 * Dagger component that fills AboutUsManageActivity's injected members from
 * AboutUsManageActivityModule.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AboutUsManageActivityModule;
import com.obredor.huaandroid.mvp.view.activity.AboutUsManageActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

/**
 * Bindings with this scope are made once per component instance.
 */
@ActivityScope
@Component(modules = AboutUsManageActivityModule.class)
public interface AboutUsManageActivityComponent {
    void inject(AboutUsManageActivity activity);
}

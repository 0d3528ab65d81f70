/*
 * Dagger component whose generated implementation injects BrandCollectionActivity from
 * BrandCollectionActivityModule.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.BrandCollectionActivityModule;
import com.obredor.huaandroid.mvp.view.activity.BrandCollectionActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BrandCollectionActivityModule.class)
public interface BrandCollectionActivityComponent {
    void inject(BrandCollectionActivity activity);
}

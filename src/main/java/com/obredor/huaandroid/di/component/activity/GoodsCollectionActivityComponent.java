/*
 * Declares the ActivityScope component for GoodsCollectionActivity, drawing its bindings from
 * GoodsCollectionActivityModule. Its inject method populates that activity's injected members.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule;
import com.obredor.huaandroid.mvp.view.activity.GoodsCollectionActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsCollectionActivityModule.class)
public interface GoodsCollectionActivityComponent {
    void inject(GoodsCollectionActivity activity);
}

/*
 * Declares an ActivityScope injector for GoodsAddNewOneActivity whose bindings come from
 * GoodsAddNewOneActivityModule. inject fills the activity's injected members.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.GoodsAddNewOneActivityModule;
import com.obredor.huaandroid.mvp.view.activity.GoodsAddNewOneActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = GoodsAddNewOneActivityModule.class)
public interface GoodsAddNewOneActivityComponent {
    void inject(GoodsAddNewOneActivity activity);
}

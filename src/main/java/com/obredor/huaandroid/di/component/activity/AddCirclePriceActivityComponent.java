/*
 * Dagger component joining AddCirclePriceActivity to AddCirclePriceActivityModule, whose
 * implementation Dagger generates.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddCirclePriceActivityModule;
import com.obredor.huaandroid.mvp.view.activity.AddCirclePriceActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddCirclePriceActivityModule.class)
public interface AddCirclePriceActivityComponent {
    void inject(AddCirclePriceActivity addCirclePriceActivity);
}

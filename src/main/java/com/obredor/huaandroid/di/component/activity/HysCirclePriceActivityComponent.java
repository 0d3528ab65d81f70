/*
 * Describes an ActivityScope component backed by HysCirclePriceActivityModule. Its single inject
 * method supplies an HysCirclePriceActivity with the objects that module binds.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.HysCirclePriceActivityModule;
import com.obredor.huaandroid.mvp.view.activity.HysCirclePriceActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HysCirclePriceActivityModule.class)
public interface HysCirclePriceActivityComponent {
    void inject(HysCirclePriceActivity hysCirclePriceActivity);
}

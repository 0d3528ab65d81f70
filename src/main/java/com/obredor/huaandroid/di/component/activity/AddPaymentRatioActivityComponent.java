/*
 * Dagger component that injects AddPaymentRatioActivity with what AddPaymentRatioActivityModule
 * provides.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule;
import com.obredor.huaandroid.mvp.view.activity.AddPaymentRatioActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddPaymentRatioActivityModule.class)
public interface AddPaymentRatioActivityComponent {
    /**
     * Run this before the activity uses any injected field, or they are null.
     */
    void inject(AddPaymentRatioActivity addPaymentRatioActivity);
}

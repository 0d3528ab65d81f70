/*
 * Declares the activity-scoped Dagger component built from CustomerAddOrUpdateActivityModule; its
 * single inject method supplies a CustomerAddOrUpdateActivity with its dependencies.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CustomerAddOrUpdateActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerAddOrUpdateActivityModule.class)
public interface CustomerAddOrUpdateActivityComponent {
    void inject(CustomerAddOrUpdateActivity customerAddOrUpdateActivity);
}

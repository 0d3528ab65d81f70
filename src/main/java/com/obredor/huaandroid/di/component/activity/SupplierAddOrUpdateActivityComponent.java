/*
 * Declares an activity-scoped Dagger component built on SupplierAddOrUpdateActivityModule; calling
 * inject with a SupplierAddOrUpdateActivity fills its injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule;
import com.obredor.huaandroid.mvp.view.activity.SupplierAddOrUpdateActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SupplierAddOrUpdateActivityModule.class)
public interface SupplierAddOrUpdateActivityComponent {
    void inject(SupplierAddOrUpdateActivity supplierAddOrUpdateActivity);
}

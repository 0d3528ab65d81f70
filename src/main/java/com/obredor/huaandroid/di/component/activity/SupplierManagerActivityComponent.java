/*
 * Declares an activity-scoped Dagger component built on SupplierManagerActivityModule; calling
 * inject with a SupplierManagerActivity fills its injectable fields from those bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule;
import com.obredor.huaandroid.mvp.view.activity.SupplierManagerActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SupplierManagerActivityModule.class)
public interface SupplierManagerActivityComponent {
    void inject(SupplierManagerActivity supplierManagerActivity);
}

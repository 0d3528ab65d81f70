/*
 * Activity-scoped Dagger component over CustomerManagerActivityModule whose one inject method
 * supplies a CustomerManagerActivity with the dependencies that module binds.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CustomerManagerActivityModule;
import com.obredor.huaandroid.mvp.view.activity.CustomerManagerActivity;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CustomerManagerActivityModule.class)
public interface CustomerManagerActivityComponent {
    void inject(CustomerManagerActivity customerManagerActivity);
}

/*
 * Declares an activity-scoped Dagger component built on MyWalletManagerActivityModule, so that
 * inject(MyWalletManagerActivity) fills the activity's injectable fields from those bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.MyWalletManagerActivityModule;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletManagerActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletManagerActivityModule.class)
public interface MyWalletManagerActivityComponent {
    void inject(MyWalletManagerActivity activity);
}

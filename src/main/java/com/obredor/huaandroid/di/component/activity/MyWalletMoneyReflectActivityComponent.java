/*
 * Declares an activity-scoped Dagger component built on MyWalletMoneyReflectActivityModule; its
 * inject method fills a MyWalletMoneyReflectActivity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyReflectActivityModule;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyReflectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletMoneyReflectActivityModule.class)
public interface MyWalletMoneyReflectActivityComponent {
    void inject(MyWalletMoneyReflectActivity activity);
}

/*
 * Declares an activity-scoped Dagger component built on MyWalletMoneyRechargeActivityModule; its
 * inject method fills a MyWalletMoneyRechargeActivity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyRechargeActivityModule;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyRechargeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletMoneyRechargeActivityModule.class)
public interface MyWalletMoneyRechargeActivityComponent {
    void inject(MyWalletMoneyRechargeActivity activity);
}

/*
 * Declares an activity-scoped Dagger component built on MyWalletMoneyDetailActivityModule; its
 * inject method fills a MyWalletMoneyDetailActivity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.MyWalletMoneyDetailActivityModule;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletMoneyDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletMoneyDetailActivityModule.class)
public interface MyWalletMoneyDetailActivityComponent {
    void inject(MyWalletMoneyDetailActivity activity);
}

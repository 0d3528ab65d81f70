/*
 * Declares an activity-scoped Dagger component over MyWalletXianJinActivityModule;
 * inject(MyWalletXianJinActivity) fills that activity's injectable fields from the module's
 * bindings.
 */
package com.obredor.huaandroid.di.component.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.di.module.activity.MyWalletXianJinActivityModule;
import com.obredor.huaandroid.mvp.view.activity.mywallet.MyWalletXianJinActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyWalletXianJinActivityModule.class)
public interface MyWalletXianJinActivityComponent {
    void inject(MyWalletXianJinActivity activity);
}

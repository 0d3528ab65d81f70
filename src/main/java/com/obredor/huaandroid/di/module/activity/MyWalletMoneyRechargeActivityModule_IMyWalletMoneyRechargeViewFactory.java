/*
 * Supplies the IMyWalletMoneyRechargeView held by a MyWalletMoneyRechargeActivityModule as a
 * Dagger Factory. get() goes through provideInstance to proxyIMyWalletMoneyRechargeView, which
 * asks the module for the view and rejects a null result. Each call therefore returns whatever the
 * module hands back at that moment, with no caching in this class.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory
    implements Factory<IMyWalletMoneyRechargeView> {
  private final MyWalletMoneyRechargeActivityModule module;

  public MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory(MyWalletMoneyRechargeActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyRechargeView get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyRechargeView provideInstance(MyWalletMoneyRechargeActivityModule module) {
    return proxyIMyWalletMoneyRechargeView(module);
  }

  public static MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory create(MyWalletMoneyRechargeActivityModule module) {
    return new MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeViewFactory(module);
  }

  public static IMyWalletMoneyRechargeView proxyIMyWalletMoneyRechargeView(MyWalletMoneyRechargeActivityModule instance) {
    // A null view from the module throws NullPointerException with this message instead of flowing
    // on into a presenter.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyRechargeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

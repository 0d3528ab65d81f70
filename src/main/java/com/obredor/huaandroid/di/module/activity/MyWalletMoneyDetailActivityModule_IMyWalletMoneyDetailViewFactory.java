/*
 * Supplies the money detail view that the module got from its constructor, reading it through
 * iMyWalletMoneyDetailView(). The instance get() and the static provideInstance() both route
 * through proxyIMyWalletMoneyDetailView(), the single place the result is checked.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory implements Factory<IMyWalletMoneyDetailView> {
  private final MyWalletMoneyDetailActivityModule module;

  public MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory(MyWalletMoneyDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyDetailView get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyDetailView provideInstance(MyWalletMoneyDetailActivityModule module) {
    return proxyIMyWalletMoneyDetailView(module);
  }

  public static MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory create(MyWalletMoneyDetailActivityModule module) {
    return new MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailViewFactory(module);
  }

  public static IMyWalletMoneyDetailView proxyIMyWalletMoneyDetailView(MyWalletMoneyDetailActivityModule instance) {
    // The module returns the same stored view each time, so every call yields that object; if the
    // module was built with null, this throws a NullPointerException.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

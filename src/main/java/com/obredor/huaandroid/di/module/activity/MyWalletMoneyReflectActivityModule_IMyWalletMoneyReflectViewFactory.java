/*
 * Supplies the IMyWalletMoneyReflectView for Dagger by reading it back from a
 * MyWalletMoneyReflectActivityModule. get() passes through provideInstance to
 * proxyIMyWalletMoneyReflectView. Since the module only returns the view it was constructed with,
 * every call yields that same object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory
    implements Factory<IMyWalletMoneyReflectView> {
  private final MyWalletMoneyReflectActivityModule module;

  public MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory(MyWalletMoneyReflectActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyReflectView get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyReflectView provideInstance(MyWalletMoneyReflectActivityModule module) {
    return proxyIMyWalletMoneyReflectView(module);
  }

  public static MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory create(MyWalletMoneyReflectActivityModule module) {
    return new MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectViewFactory(module);
  }

  public static IMyWalletMoneyReflectView proxyIMyWalletMoneyReflectView(MyWalletMoneyReflectActivityModule instance) {
    // If the module was built with a null view, the first request fails here with
    // NullPointerException rather than later inside the presenter.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyReflectView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves the money detail model by calling iMyWalletMoneyDetailModel() on the module it was
 * given. get() delegates to the static provideInstance(), which delegates to
 * proxyIMyWalletMoneyDetailModel(), so all three paths share one module call and one null check.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory implements Factory<IMyWalletMoneyDetailModel> {
  private final MyWalletMoneyDetailActivityModule module;

  public MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory(MyWalletMoneyDetailActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyDetailModel get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyDetailModel provideInstance(MyWalletMoneyDetailActivityModule module) {
    return proxyIMyWalletMoneyDetailModel(module);
  }

  public static MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory create(MyWalletMoneyDetailActivityModule module) {
    return new MyWalletMoneyDetailActivityModule_IMyWalletMoneyDetailModelFactory(module);
  }

  public static IMyWalletMoneyDetailModel proxyIMyWalletMoneyDetailModel(MyWalletMoneyDetailActivityModule instance) {
    // The module method builds a new model on each call and this factory adds no caching; a null
    // return throws a NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyDetailModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

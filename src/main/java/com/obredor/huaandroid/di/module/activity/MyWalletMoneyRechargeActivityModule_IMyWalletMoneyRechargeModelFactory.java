/*
 * Supplies the recharge model by calling iMyWalletMoneyRechargeModel() on the module kept from
 * construction. get() calls the static provideInstance(), which calls
 * proxyIMyWalletMoneyRechargeModel(); create() is a static alternative to the constructor.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory implements Factory<IMyWalletMoneyRechargeModel> {
  private final MyWalletMoneyRechargeActivityModule module;

  public MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory(MyWalletMoneyRechargeActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyRechargeModel get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyRechargeModel provideInstance(MyWalletMoneyRechargeActivityModule module) {
    return proxyIMyWalletMoneyRechargeModel(module);
  }

  public static MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory create(MyWalletMoneyRechargeActivityModule module) {
    return new MyWalletMoneyRechargeActivityModule_IMyWalletMoneyRechargeModelFactory(module);
  }

  public static IMyWalletMoneyRechargeModel proxyIMyWalletMoneyRechargeModel(MyWalletMoneyRechargeActivityModule instance) {
    // The module builds a new MyWalletMoneyRechargeModel per call and this factory caches nothing,
    // so each get() yields a fresh model; a null would throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyRechargeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

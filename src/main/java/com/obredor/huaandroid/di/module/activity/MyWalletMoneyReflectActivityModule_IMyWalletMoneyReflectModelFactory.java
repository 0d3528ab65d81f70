/*
 * Supplies the IMyWalletMoneyReflectModel for Dagger from a MyWalletMoneyReflectActivityModule.
 * get() routes through provideInstance to proxyIMyWalletMoneyReflectModel, which calls the
 * module's provider method on every request. Because that method constructs a
 * MyWalletMoneyReflectModel each time, two calls on this factory yield two distinct models.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory
    implements Factory<IMyWalletMoneyReflectModel> {
  private final MyWalletMoneyReflectActivityModule module;

  public MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory(MyWalletMoneyReflectActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletMoneyReflectModel get() {
    return provideInstance(module);
  }

  public static IMyWalletMoneyReflectModel provideInstance(MyWalletMoneyReflectActivityModule module) {
    return proxyIMyWalletMoneyReflectModel(module);
  }

  public static MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory create(MyWalletMoneyReflectActivityModule module) {
    return new MyWalletMoneyReflectActivityModule_IMyWalletMoneyReflectModelFactory(module);
  }

  public static IMyWalletMoneyReflectModel proxyIMyWalletMoneyReflectModel(MyWalletMoneyReflectActivityModule instance) {
    // A null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iMyWalletMoneyReflectModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out the wallet manager model by asking the module it was built with to make one through
 * iMyWalletManagerModel(). The instance path, get() to provideInstance(), and any direct static
 * call all end in proxyIMyWalletManagerModel(), so the null check is never skipped.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletManagerActivityModule_IMyWalletManagerModelFactory implements Factory<IMyWalletManagerModel> {
  /**
   * Fixed at construction; every get() goes back to this same module, and the factory itself
   * stores no model between calls.
   */
  private final MyWalletManagerActivityModule module;

  public MyWalletManagerActivityModule_IMyWalletManagerModelFactory(MyWalletManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletManagerModel get() {
    return provideInstance(module);
  }

  public static IMyWalletManagerModel provideInstance(MyWalletManagerActivityModule module) {
    return proxyIMyWalletManagerModel(module);
  }

  public static MyWalletManagerActivityModule_IMyWalletManagerModelFactory create(MyWalletManagerActivityModule module) {
    return new MyWalletManagerActivityModule_IMyWalletManagerModelFactory(module);
  }

  public static IMyWalletManagerModel proxyIMyWalletManagerModel(MyWalletManagerActivityModule instance) {
    return Preconditions.checkNotNull(instance.iMyWalletManagerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

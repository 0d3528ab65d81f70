/*
 * Supplies the IMyWalletXianJinModel for Dagger from a MyWalletXianJinActivityModule. get() goes
 * through provideInstance to proxyIMyWalletXianJinModel, which calls the module each time. As the
 * module constructs a new MyWalletXianJinModel per call, two calls on this factory return two
 * different objects.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory
    implements Factory<IMyWalletXianJinModel> {
  private final MyWalletXianJinActivityModule module;

  public MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory(MyWalletXianJinActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyWalletXianJinModel get() {
    return provideInstance(module);
  }

  public static IMyWalletXianJinModel provideInstance(MyWalletXianJinActivityModule module) {
    return proxyIMyWalletXianJinModel(module);
  }

  public static MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory create(MyWalletXianJinActivityModule module) {
    return new MyWalletXianJinActivityModule_IMyWalletXianJinModelFactory(module);
  }

  public static IMyWalletXianJinModel proxyIMyWalletXianJinModel(MyWalletXianJinActivityModule instance) {
    // Rejects a null model with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.iMyWalletXianJinModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

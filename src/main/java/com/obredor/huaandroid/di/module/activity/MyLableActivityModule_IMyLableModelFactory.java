/*
 * Supplies IMyLableModel objects by calling the module's iMyLableModel() through provideInstance
 * and proxyIMyLableModel. Only the module is stored, so each get() calls it again. As shown, the
 * module creates a new MyLableModel per call.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLableActivityModule_IMyLableModelFactory implements Factory<IMyLableModel> {
  private final MyLableActivityModule module;

  public MyLableActivityModule_IMyLableModelFactory(MyLableActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyLableModel get() {
    return provideInstance(module);
  }

  public static IMyLableModel provideInstance(MyLableActivityModule module) {
    return proxyIMyLableModel(module);
  }

  public static MyLableActivityModule_IMyLableModelFactory create(MyLableActivityModule module) {
    return new MyLableActivityModule_IMyLableModelFactory(module);
  }

  public static IMyLableModel proxyIMyLableModel(MyLableActivityModule instance) {
    // A null model is refused with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.iMyLableModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

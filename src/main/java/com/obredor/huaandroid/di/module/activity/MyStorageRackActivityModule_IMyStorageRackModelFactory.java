/*
 * Gives out IMyStorageRackModel objects through the chain get(), provideInstance,
 * proxyIMyStorageRackModel, ending in the module's iMyStorageRackModel(). The factory stores only
 * the module, so each get() calls it again, and the module as shown returns a new
 * MyStorageRackModel each time.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStorageRackActivityModule_IMyStorageRackModelFactory implements Factory<IMyStorageRackModel> {
  private final MyStorageRackActivityModule module;

  public MyStorageRackActivityModule_IMyStorageRackModelFactory(MyStorageRackActivityModule module) {
    this.module = module;
  }

  @Override
  public IMyStorageRackModel get() {
    return provideInstance(module);
  }

  public static IMyStorageRackModel provideInstance(MyStorageRackActivityModule module) {
    return proxyIMyStorageRackModel(module);
  }

  public static MyStorageRackActivityModule_IMyStorageRackModelFactory create(MyStorageRackActivityModule module) {
    return new MyStorageRackActivityModule_IMyStorageRackModelFactory(module);
  }

  public static IMyStorageRackModel proxyIMyStorageRackModel(MyStorageRackActivityModule instance) {
    // Turns a null model into a NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.iMyStorageRackModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

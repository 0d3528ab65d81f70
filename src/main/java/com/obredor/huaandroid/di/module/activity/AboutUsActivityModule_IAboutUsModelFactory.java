/*
 * Adapts the module's iAboutUsModel() to Dagger's Factory: get() calls provideInstance(), which
 * calls proxyIAboutUsModel(), which calls the module and rejects a null result.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iAboutUsModel().
 */
public final class AboutUsActivityModule_IAboutUsModelFactory implements Factory<IAboutUsModel> {
  private final AboutUsActivityModule module;

  public AboutUsActivityModule_IAboutUsModelFactory(AboutUsActivityModule module) {
    this.module = module;
  }

  @Override
  public IAboutUsModel get() {
    // This factory does no caching; each call makes a new AboutUsModel, so any reuse depends on a
    // wrapping provider such as DoubleCheck.
    return provideInstance(module);
  }

  public static IAboutUsModel provideInstance(AboutUsActivityModule module) {
    return proxyIAboutUsModel(module);
  }

  public static AboutUsActivityModule_IAboutUsModelFactory create(
      AboutUsActivityModule module) {
    return new AboutUsActivityModule_IAboutUsModelFactory(module);
  }

  public static IAboutUsModel proxyIAboutUsModel(AboutUsActivityModule instance) {
    // If the module returns null, this throws a NullPointerException carrying the message.
    return Preconditions.checkNotNull(instance.iAboutUsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

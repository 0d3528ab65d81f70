/*
 * Adapts the module's iAboutUsManageModel() to Dagger's Factory. get() calls provideInstance(),
 * which calls proxyIAboutUsManageModel(), which calls the module and rejects a null result.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iAboutUsManageModel().
 */
public final class AboutUsManageActivityModule_IAboutUsManageModelFactory implements Factory<IAboutUsManageModel> {
  private final AboutUsManageActivityModule module;

  public AboutUsManageActivityModule_IAboutUsManageModelFactory(AboutUsManageActivityModule module) {
    this.module = module;
  }

  @Override
  public IAboutUsManageModel get() {
    // There is no cache here, so each call yields a new AboutUsManageModel; reuse depends on a
    // wrapping provider such as DoubleCheck.
    return provideInstance(module);
  }

  public static IAboutUsManageModel provideInstance(AboutUsManageActivityModule module) {
    return proxyIAboutUsManageModel(module);
  }

  public static AboutUsManageActivityModule_IAboutUsManageModelFactory create(
      AboutUsManageActivityModule module) {
    return new AboutUsManageActivityModule_IAboutUsManageModelFactory(module);
  }

  public static IAboutUsManageModel proxyIAboutUsManageModel(AboutUsManageActivityModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.iAboutUsManageModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps AreaScreenFragmentModule.iAreaScreenModel() as a Dagger Factory. get() routes through
 * provideInstance to a proxy that calls the module and checks for null.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaScreenFragmentModule_IAreaScreenModelFactory implements Factory<IAreaScreenModel> {
  private final AreaScreenFragmentModule module;

  public AreaScreenFragmentModule_IAreaScreenModelFactory(AreaScreenFragmentModule module) {
    this.module = module;
  }

  @Override
  public IAreaScreenModel get() {
    // Uncached: each call yields a freshly constructed AreaScreenModel.
    return provideInstance(module);
  }

  public static IAreaScreenModel provideInstance(AreaScreenFragmentModule module) {
    return proxyIAreaScreenModel(module);
  }

  /**
   * Returns a factory bound to one module instance.
   */
  public static AreaScreenFragmentModule_IAreaScreenModelFactory create(AreaScreenFragmentModule module) {
    return new AreaScreenFragmentModule_IAreaScreenModelFactory(module);
  }

  public static IAreaScreenModel proxyIAreaScreenModel(AreaScreenFragmentModule instance) {
    // Null raises NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.iAreaScreenModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

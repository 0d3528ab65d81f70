/*
 * Adapts AreaFragmentModule.iAreaModel() into a Dagger Factory. get() passes through
 * provideInstance to the proxy, which calls the module and null-checks the result.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaFragmentModule_IAreaModelFactory implements Factory<IAreaModel> {
  private final AreaFragmentModule module;

  public AreaFragmentModule_IAreaModelFactory(AreaFragmentModule module) {
    this.module = module;
  }

  @Override
  public IAreaModel get() {
    // A new AreaModel comes back from every call because the module constructs one each time.
    return provideInstance(module);
  }

  public static IAreaModel provideInstance(AreaFragmentModule module) {
    return proxyIAreaModel(module);
  }

  public static AreaFragmentModule_IAreaModelFactory create(AreaFragmentModule module) {
    return new AreaFragmentModule_IAreaModelFactory(module);
  }

  public static IAreaModel proxyIAreaModel(AreaFragmentModule instance) {
    // Null would raise NullPointerException here.
    return Preconditions.checkNotNull(instance.iAreaModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

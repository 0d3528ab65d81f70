/*
 * Exposes BusinessCircleFragmentModule.iBusinessCircleModel() to Dagger. get() runs through
 * provideInstance to a proxy that calls the module and null-checks the model.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new BusinessCircleModel from the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessCircleFragmentModule_IBusinessCircleModelFactory implements Factory<IBusinessCircleModel> {
  private final BusinessCircleFragmentModule module;

  public BusinessCircleFragmentModule_IBusinessCircleModelFactory(BusinessCircleFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBusinessCircleModel get() {
    // Nothing is cached, so each call goes back to the module, which constructs a new
    // BusinessCircleModel.
    return provideInstance(module);
  }

  public static IBusinessCircleModel provideInstance(BusinessCircleFragmentModule module) {
    return proxyIBusinessCircleModel(module);
  }

  public static BusinessCircleFragmentModule_IBusinessCircleModelFactory create(BusinessCircleFragmentModule module) {
    // Returns a factory tied to one module instance.
    return new BusinessCircleFragmentModule_IBusinessCircleModelFactory(module);
  }

  public static IBusinessCircleModel proxyIBusinessCircleModel(BusinessCircleFragmentModule instance) {
    // A null model throws NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.iBusinessCircleModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

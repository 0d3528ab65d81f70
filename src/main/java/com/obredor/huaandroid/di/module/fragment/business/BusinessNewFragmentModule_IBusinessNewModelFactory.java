/*
 * Wraps BusinessNewFragmentModule.iBusinessNewModel() as a Factory. get() goes through
 * provideInstance to proxyIBusinessNewModel, which calls the module and checks the result.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a new BusinessNewModel from the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessNewFragmentModule_IBusinessNewModelFactory implements Factory<IBusinessNewModel> {
  private final BusinessNewFragmentModule module;

  public BusinessNewFragmentModule_IBusinessNewModelFactory(BusinessNewFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBusinessNewModel get() {
    return provideInstance(module);
  }

  public static IBusinessNewModel provideInstance(BusinessNewFragmentModule module) {
    return proxyIBusinessNewModel(module);
  }

  public static BusinessNewFragmentModule_IBusinessNewModelFactory create(
      BusinessNewFragmentModule module) {
    return new BusinessNewFragmentModule_IBusinessNewModelFactory(module);
  }

  public static IBusinessNewModel proxyIBusinessNewModel(BusinessNewFragmentModule instance) {
    // Each call makes a new BusinessNewModel inside the module, so any caching has to come from
    // the component's scoping. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.iBusinessNewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

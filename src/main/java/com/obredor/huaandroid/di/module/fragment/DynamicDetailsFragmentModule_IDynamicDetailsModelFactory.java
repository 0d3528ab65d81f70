/*
 * Turns DynamicDetailsFragmentModule.iDynamicDetailsModel() into a Factory: get() goes through
 * provideInstance to the static proxy, which calls the module and rejects a null result.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of DynamicDetailsFragmentModule.iDynamicDetailsModel() (written by hand: no annotation processor runs).
 */
public final class DynamicDetailsFragmentModule_IDynamicDetailsModelFactory implements Factory<IDynamicDetailsModel> {
  private final DynamicDetailsFragmentModule module;

  public DynamicDetailsFragmentModule_IDynamicDetailsModelFactory(DynamicDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public IDynamicDetailsModel get() {
    return provideInstance(module);
  }

  public static IDynamicDetailsModel provideInstance(DynamicDetailsFragmentModule module) {
    return proxyIDynamicDetailsModel(module);
  }

  public static DynamicDetailsFragmentModule_IDynamicDetailsModelFactory create(DynamicDetailsFragmentModule module) {
    return new DynamicDetailsFragmentModule_IDynamicDetailsModelFactory(module);
  }

  /**
   * The module method builds a new DynamicDetailsModel on each call, so each call here yields a
   * new object; checkNotNull throws a NullPointerException with this message if null ever came
   * back.
   */
  public static IDynamicDetailsModel proxyIDynamicDetailsModel(DynamicDetailsFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iDynamicDetailsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

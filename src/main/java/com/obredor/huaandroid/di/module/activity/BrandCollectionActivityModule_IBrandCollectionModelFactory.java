/*
 * Supplies the IBrandCollectionModel of a BrandCollectionActivityModule; get(), provideInstance
 * and proxyIBrandCollectionModel hand the module along until iBrandCollectionModel() is called.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandCollectionActivityModule_IBrandCollectionModelFactory implements Factory<IBrandCollectionModel> {
  /**
   * The factory's only state; every get() goes back to this module.
   */
  private final BrandCollectionActivityModule module;

  public BrandCollectionActivityModule_IBrandCollectionModelFactory(BrandCollectionActivityModule module) {
    this.module = module;
  }

  @Override
  public IBrandCollectionModel get() {
    return provideInstance(module);
  }

  public static IBrandCollectionModel provideInstance(BrandCollectionActivityModule module) {
    return proxyIBrandCollectionModel(module);
  }

  public static BrandCollectionActivityModule_IBrandCollectionModelFactory create(BrandCollectionActivityModule module) {
    return new BrandCollectionActivityModule_IBrandCollectionModelFactory(module);
  }

  public static IBrandCollectionModel proxyIBrandCollectionModel(BrandCollectionActivityModule instance) {
    // The module constructs a new BrandCollectionModel per call. checkNotNull turns a null result
    // into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.iBrandCollectionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

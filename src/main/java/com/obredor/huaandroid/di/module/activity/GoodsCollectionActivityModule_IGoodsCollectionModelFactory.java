/*
 * Wraps iGoodsCollectionModel() as a Factory. get() goes through provideInstance and
 * proxyIGoodsCollectionModel to the module and null-checks the model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsCollectionActivityModule_IGoodsCollectionModelFactory implements Factory<IGoodsCollectionModel> {
  private final GoodsCollectionActivityModule module;

  public GoodsCollectionActivityModule_IGoodsCollectionModelFactory(GoodsCollectionActivityModule module) {
    this.module = module;
  }

  @Override
  public IGoodsCollectionModel get() {
    return provideInstance(module);
  }

  /**
   * No result is kept, so each call yields a separate GoodsCollectionModel.
   */
  public static IGoodsCollectionModel provideInstance(GoodsCollectionActivityModule module) {
    return proxyIGoodsCollectionModel(module);
  }

  /**
   * Static creator equivalent to the constructor.
   */
  public static GoodsCollectionActivityModule_IGoodsCollectionModelFactory create(GoodsCollectionActivityModule module) {
    return new GoodsCollectionActivityModule_IGoodsCollectionModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module method returns null.
   */
  public static IGoodsCollectionModel proxyIGoodsCollectionModel(GoodsCollectionActivityModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsCollectionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

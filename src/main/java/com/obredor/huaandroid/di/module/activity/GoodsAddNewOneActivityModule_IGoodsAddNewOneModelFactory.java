/*
 * Turns iGoodsAddNewOneModel() into a Factory. get() calls provideInstance, which calls
 * proxyIGoodsAddNewOneModel, which calls the module and null-checks the result.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsAddNewOneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state besides the module and keeps no result, so each get() builds a new model.
 */
public final class GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory implements Factory<IGoodsAddNewOneModel> {
  private final GoodsAddNewOneActivityModule module;

  public GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory(GoodsAddNewOneActivityModule module) {
    this.module = module;
  }

  @Override
  public IGoodsAddNewOneModel get() {
    return provideInstance(module);
  }

  public static IGoodsAddNewOneModel provideInstance(GoodsAddNewOneActivityModule module) {
    return proxyIGoodsAddNewOneModel(module);
  }

  public static GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory create(GoodsAddNewOneActivityModule module) {
    return new GoodsAddNewOneActivityModule_IGoodsAddNewOneModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module returns null.
   */
  public static IGoodsAddNewOneModel proxyIGoodsAddNewOneModel(GoodsAddNewOneActivityModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsAddNewOneModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

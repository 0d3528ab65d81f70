/*
 * Supplies IGoodsListModel from GoodsListFragmentModule.iGoodsListModel(); get(), provideInstance
 * and the static proxy form one chain ending in that call.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListFragmentModule_IGoodsListModelFactory implements Factory<IGoodsListModel> {
  private final GoodsListFragmentModule module;

  public GoodsListFragmentModule_IGoodsListModelFactory(GoodsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public IGoodsListModel get() {
    return provideInstance(module);
  }

  public static IGoodsListModel provideInstance(GoodsListFragmentModule module) {
    return proxyIGoodsListModel(module);
  }

  public static GoodsListFragmentModule_IGoodsListModelFactory create(GoodsListFragmentModule module) {
    return new GoodsListFragmentModule_IGoodsListModelFactory(module);
  }

  /**
   * The module makes a new GoodsListModel per call, so every get() returns a new model; a null
   * result would throw a NullPointerException with this message.
   */
  public static IGoodsListModel proxyIGoodsListModel(GoodsListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies IGoodsListView from GoodsListFragmentModule.iGoodsListView(), through get(), then
 * provideInstance, then the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsListFragmentModule_IGoodsListViewFactory implements Factory<IGoodsListView> {
  private final GoodsListFragmentModule module;

  public GoodsListFragmentModule_IGoodsListViewFactory(GoodsListFragmentModule module) {
    this.module = module;
  }

  @Override
  public IGoodsListView get() {
    return provideInstance(module);
  }

  public static IGoodsListView provideInstance(GoodsListFragmentModule module) {
    return proxyIGoodsListView(module);
  }

  public static GoodsListFragmentModule_IGoodsListViewFactory create(GoodsListFragmentModule module) {
    return new GoodsListFragmentModule_IGoodsListViewFactory(module);
  }

  /**
   * Returns the view held by the module, the same object each time; a module built with a null
   * view makes this throw a NullPointerException with the message below.
   */
  public static IGoodsListView proxyIGoodsListView(GoodsListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

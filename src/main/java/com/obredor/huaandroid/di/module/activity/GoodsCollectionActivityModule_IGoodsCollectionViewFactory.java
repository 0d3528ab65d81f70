/*
 * Wraps iGoodsCollectionView() as a Factory. get() goes through provideInstance and
 * proxyIGoodsCollectionView to the module and null-checks the view.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsCollectionActivityModule_IGoodsCollectionViewFactory implements Factory<IGoodsCollectionView> {
  private final GoodsCollectionActivityModule module;

  public GoodsCollectionActivityModule_IGoodsCollectionViewFactory(GoodsCollectionActivityModule module) {
    this.module = module;
  }

  @Override
  public IGoodsCollectionView get() {
    return provideInstance(module);
  }

  /**
   * Each call returns the same view reference held by the module.
   */
  public static IGoodsCollectionView provideInstance(GoodsCollectionActivityModule module) {
    return proxyIGoodsCollectionView(module);
  }

  public static GoodsCollectionActivityModule_IGoodsCollectionViewFactory create(GoodsCollectionActivityModule module) {
    return new GoodsCollectionActivityModule_IGoodsCollectionViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this throws a NullPointerException with the
   * stated message.
   */
  public static IGoodsCollectionView proxyIGoodsCollectionView(GoodsCollectionActivityModule instance) {
    return Preconditions.checkNotNull(instance.iGoodsCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

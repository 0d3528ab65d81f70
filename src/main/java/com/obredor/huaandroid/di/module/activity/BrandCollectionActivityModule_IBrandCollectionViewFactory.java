/*
 * Supplies the IBrandCollectionView stored in a BrandCollectionActivityModule, routed from get()
 * through provideInstance to proxyIBrandCollectionView.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandCollectionActivityModule_IBrandCollectionViewFactory implements Factory<IBrandCollectionView> {
  /**
   * Asked on every get(); the factory itself holds no view.
   */
  private final BrandCollectionActivityModule module;

  public BrandCollectionActivityModule_IBrandCollectionViewFactory(BrandCollectionActivityModule module) {
    this.module = module;
  }

  @Override
  public IBrandCollectionView get() {
    return provideInstance(module);
  }

  public static IBrandCollectionView provideInstance(BrandCollectionActivityModule module) {
    return proxyIBrandCollectionView(module);
  }

  public static BrandCollectionActivityModule_IBrandCollectionViewFactory create(BrandCollectionActivityModule module) {
    return new BrandCollectionActivityModule_IBrandCollectionViewFactory(module);
  }

  public static IBrandCollectionView proxyIBrandCollectionView(BrandCollectionActivityModule instance) {
    // Since the module returns its constructor argument, all calls give the same view. A module
    // built with a null view makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(instance.iBrandCollectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

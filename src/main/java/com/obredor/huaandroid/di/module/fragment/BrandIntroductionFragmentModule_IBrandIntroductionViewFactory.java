/*
 * Exposes the view held by BrandIntroductionFragmentModule as a Dagger Factory. get() passes
 * through provideInstance to a proxy that reads the module binding and checks for null.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandIntroductionFragmentModule_IBrandIntroductionViewFactory implements Factory<IBrandIntroductionView> {
  private final BrandIntroductionFragmentModule module;

  public BrandIntroductionFragmentModule_IBrandIntroductionViewFactory(BrandIntroductionFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBrandIntroductionView get() {
    // Every call returns the reference given to the module's constructor.
    return provideInstance(module);
  }

  public static IBrandIntroductionView provideInstance(BrandIntroductionFragmentModule module) {
    return proxyIBrandIntroductionView(module);
  }

  public static BrandIntroductionFragmentModule_IBrandIntroductionViewFactory create(BrandIntroductionFragmentModule module) {
    return new BrandIntroductionFragmentModule_IBrandIntroductionViewFactory(module);
  }

  public static IBrandIntroductionView proxyIBrandIntroductionView(BrandIntroductionFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException rather than later in
    // the presenter.
    return Preconditions.checkNotNull(instance.iBrandIntroductionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

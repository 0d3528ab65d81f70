/*
 * Adapts BrandIntroductionFragmentModule.iBrandIntroductionModel() into a Dagger Factory. get()
 * and provideInstance both reach the proxy, which calls the module and rejects null.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrandIntroductionFragmentModule_IBrandIntroductionModelFactory implements Factory<IBrandIntroductionModel> {
  private final BrandIntroductionFragmentModule module;

  public BrandIntroductionFragmentModule_IBrandIntroductionModelFactory(BrandIntroductionFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBrandIntroductionModel get() {
    // Holds no instance, so each call returns a newly built BrandIntroductionModel.
    return provideInstance(module);
  }

  public static IBrandIntroductionModel provideInstance(BrandIntroductionFragmentModule module) {
    return proxyIBrandIntroductionModel(module);
  }

  /**
   * Factory creation point, bound to a single module.
   */
  public static BrandIntroductionFragmentModule_IBrandIntroductionModelFactory create(BrandIntroductionFragmentModule module) {
    return new BrandIntroductionFragmentModule_IBrandIntroductionModelFactory(module);
  }

  public static IBrandIntroductionModel proxyIBrandIntroductionModel(BrandIntroductionFragmentModule instance) {
    // Null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iBrandIntroductionModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

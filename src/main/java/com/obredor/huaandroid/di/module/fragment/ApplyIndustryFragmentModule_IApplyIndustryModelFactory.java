/*
 * Turns ApplyIndustryFragmentModule.iApplyIndustryModel() into a Dagger Factory. get() and
 * provideInstance both end in the proxy, which calls the module and rejects a null model.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyIndustryFragmentModule_IApplyIndustryModelFactory implements Factory<IApplyIndustryModel> {
  private final ApplyIndustryFragmentModule module;

  public ApplyIndustryFragmentModule_IApplyIndustryModelFactory(ApplyIndustryFragmentModule module) {
    this.module = module;
  }

  @Override
  public IApplyIndustryModel get() {
    // Each call builds a fresh ApplyIndustryModel through the module, since nothing is stored
    // here.
    return provideInstance(module);
  }

  public static IApplyIndustryModel provideInstance(ApplyIndustryFragmentModule module) {
    return proxyIApplyIndustryModel(module);
  }

  public static ApplyIndustryFragmentModule_IApplyIndustryModelFactory create(ApplyIndustryFragmentModule module) {
    return new ApplyIndustryFragmentModule_IApplyIndustryModelFactory(module);
  }

  public static IApplyIndustryModel proxyIApplyIndustryModel(ApplyIndustryFragmentModule instance) {
    // Null here throws NullPointerException with the quoted text.
    return Preconditions.checkNotNull(instance.iApplyIndustryModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes the view stored in ApplyIndustryFragmentModule as a Dagger Factory. It calls through
 * provideInstance to a proxy that reads the module's view binding and null-checks it.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplyIndustryFragmentModule_IApplyIndustryViewFactory implements Factory<IApplyIndustryView> {
  private final ApplyIndustryFragmentModule module;

  public ApplyIndustryFragmentModule_IApplyIndustryViewFactory(ApplyIndustryFragmentModule module) {
    this.module = module;
  }

  @Override
  public IApplyIndustryView get() {
    // Returns the same view reference on each call, the one passed to the module's constructor.
    return provideInstance(module);
  }

  public static IApplyIndustryView provideInstance(ApplyIndustryFragmentModule module) {
    return proxyIApplyIndustryView(module);
  }

  public static ApplyIndustryFragmentModule_IApplyIndustryViewFactory create(ApplyIndustryFragmentModule module) {
    return new ApplyIndustryFragmentModule_IApplyIndustryViewFactory(module);
  }

  public static IApplyIndustryView proxyIApplyIndustryView(ApplyIndustryFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.iApplyIndustryView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

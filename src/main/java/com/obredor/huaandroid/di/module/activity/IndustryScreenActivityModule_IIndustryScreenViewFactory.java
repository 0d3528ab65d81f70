/*
 * Hands out the IIndustryScreenView by asking the IndustryScreenActivityModule it holds. The calls
 * get(), provideInstance and proxyIIndustryScreenView form one chain that ends in the module's
 * iIndustryScreenView(). No instance is kept here, so each get() asks the module again.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryScreenActivityModule_IIndustryScreenViewFactory implements Factory<IIndustryScreenView> {
  private final IndustryScreenActivityModule module;

  public IndustryScreenActivityModule_IIndustryScreenViewFactory(IndustryScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public IIndustryScreenView get() {
    return provideInstance(module);
  }

  public static IIndustryScreenView provideInstance(IndustryScreenActivityModule module) {
    return proxyIIndustryScreenView(module);
  }

  public static IndustryScreenActivityModule_IIndustryScreenViewFactory create(IndustryScreenActivityModule module) {
    return new IndustryScreenActivityModule_IIndustryScreenViewFactory(module);
  }

  public static IIndustryScreenView proxyIIndustryScreenView(IndustryScreenActivityModule instance) {
    // A null from the module is never passed on: checkNotNull throws a NullPointerException with
    // this message instead, so whoever receives the view gets a non-null value.
    return Preconditions.checkNotNull(instance.iIndustryScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

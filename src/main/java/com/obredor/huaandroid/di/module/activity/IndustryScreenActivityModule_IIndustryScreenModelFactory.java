/*
 * Wraps iIndustryScreenModel() as a Factory. get() goes through provideInstance and
 * proxyIIndustryScreenModel to the module and null-checks the model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndustryScreenActivityModule_IIndustryScreenModelFactory implements Factory<IIndustryScreenModel> {
  private final IndustryScreenActivityModule module;

  public IndustryScreenActivityModule_IIndustryScreenModelFactory(IndustryScreenActivityModule module) {
    this.module = module;
  }

  @Override
  public IIndustryScreenModel get() {
    return provideInstance(module);
  }

  /**
   * Nothing is kept between calls, so each call yields a separate IndustryScreenModel.
   */
  public static IIndustryScreenModel provideInstance(IndustryScreenActivityModule module) {
    return proxyIIndustryScreenModel(module);
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static IndustryScreenActivityModule_IIndustryScreenModelFactory create(IndustryScreenActivityModule module) {
    return new IndustryScreenActivityModule_IIndustryScreenModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module method returns null.
   */
  public static IIndustryScreenModel proxyIIndustryScreenModel(IndustryScreenActivityModule instance) {
    return Preconditions.checkNotNull(instance.iIndustryScreenModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

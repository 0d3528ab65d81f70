/*
 * Wraps iHysCirclePriceModel() as a Factory. get() goes through provideInstance and
 * proxyIHysCirclePriceModel to the module and null-checks the model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HysCirclePriceActivityModule_IHysCirclePriceModelFactory implements Factory<IHysCirclePriceModel> {
  private final HysCirclePriceActivityModule module;

  public HysCirclePriceActivityModule_IHysCirclePriceModelFactory(HysCirclePriceActivityModule module) {
    this.module = module;
  }

  @Override
  public IHysCirclePriceModel get() {
    return provideInstance(module);
  }

  /**
   * Nothing is kept between calls, so each call yields a separate HysCirclePriceModel.
   */
  public static IHysCirclePriceModel provideInstance(HysCirclePriceActivityModule module) {
    return proxyIHysCirclePriceModel(module);
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static HysCirclePriceActivityModule_IHysCirclePriceModelFactory create(HysCirclePriceActivityModule module) {
    return new HysCirclePriceActivityModule_IHysCirclePriceModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module method returns null.
   */
  public static IHysCirclePriceModel proxyIHysCirclePriceModel(HysCirclePriceActivityModule instance) {
    return Preconditions.checkNotNull(instance.iHysCirclePriceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the IAddPaymentRatioModel of an AddPaymentRatioActivityModule; get(), provideInstance
 * and proxyIAddPaymentRatioModel each pass the module one step along until iAddPaymentRatioModel()
 * is called.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory implements Factory<IAddPaymentRatioModel> {
  private final AddPaymentRatioActivityModule module;

  public AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory(AddPaymentRatioActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddPaymentRatioModel get() {
    // No caching here: each call reaches the module again.
    return provideInstance(module);
  }

  public static IAddPaymentRatioModel provideInstance(AddPaymentRatioActivityModule module) {
    return proxyIAddPaymentRatioModel(module);
  }

  public static AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory create(AddPaymentRatioActivityModule module) {
    return new AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory(module);
  }

  public static IAddPaymentRatioModel proxyIAddPaymentRatioModel(AddPaymentRatioActivityModule instance) {
    // The module creates a new AddPaymentRatioModel per call. checkNotNull throws
    // NullPointerException with this message if the result is null.
    return Preconditions.checkNotNull(instance.iAddPaymentRatioModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

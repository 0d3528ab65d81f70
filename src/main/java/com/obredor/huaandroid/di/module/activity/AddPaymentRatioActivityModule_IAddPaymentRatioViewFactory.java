/*
 * Supplies the IAddPaymentRatioView stored in an AddPaymentRatioActivityModule, reached from get()
 * through provideInstance and proxyIAddPaymentRatioView.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory implements Factory<IAddPaymentRatioView> {
  /**
   * Module asked on every get(); this factory holds no view itself.
   */
  private final AddPaymentRatioActivityModule module;

  public AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory(AddPaymentRatioActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddPaymentRatioView get() {
    return provideInstance(module);
  }

  public static IAddPaymentRatioView provideInstance(AddPaymentRatioActivityModule module) {
    return proxyIAddPaymentRatioView(module);
  }

  public static AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory create(AddPaymentRatioActivityModule module) {
    return new AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory(module);
  }

  public static IAddPaymentRatioView proxyIAddPaymentRatioView(AddPaymentRatioActivityModule instance) {
    // Because the module returns its constructor argument, all calls give back one view object. A
    // module built with a null view makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(instance.iAddPaymentRatioView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

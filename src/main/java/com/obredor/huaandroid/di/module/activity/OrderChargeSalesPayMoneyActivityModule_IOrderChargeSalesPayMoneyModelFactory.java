/*
 * Supplies IOrderChargeSalesPayMoneyModel values to Dagger through a straight chain: get() calls
 * provideInstance, which calls the proxy, which asks OrderChargeSalesPayMoneyActivityModule for a
 * model and checks it for null.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IOrderChargeSalesPayMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyModelFactory implements Factory<IOrderChargeSalesPayMoneyModel> {
  private final OrderChargeSalesPayMoneyActivityModule module;

  public OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyModelFactory(
      OrderChargeSalesPayMoneyActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderChargeSalesPayMoneyModel get() {
    // Nothing is cached here; each call reaches the module, which constructs a new
    // OrderChargeSalesPayMoneyModel.
    return provideInstance(module);
  }

  public static IOrderChargeSalesPayMoneyModel provideInstance(
      OrderChargeSalesPayMoneyActivityModule module) {
    return proxyIOrderChargeSalesPayMoneyModel(module);
  }

  public static OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyModelFactory create(
      OrderChargeSalesPayMoneyActivityModule module) {
    return new OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyModelFactory(module);
  }

  public static IOrderChargeSalesPayMoneyModel proxyIOrderChargeSalesPayMoneyModel(
      OrderChargeSalesPayMoneyActivityModule instance) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iOrderChargeSalesPayMoneyModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the IOrderChargeSalesPayMoneyView held by OrderChargeSalesPayMoneyActivityModule,
 * passing it through a null check each time get() runs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IOrderChargeSalesPayMoneyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyViewFactory implements Factory<IOrderChargeSalesPayMoneyView> {
  private final OrderChargeSalesPayMoneyActivityModule module;

  public OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyViewFactory(
      OrderChargeSalesPayMoneyActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderChargeSalesPayMoneyView get() {
    // Yields the same view object on every call, since the module only returns the field set in
    // its constructor.
    return provideInstance(module);
  }

  public static IOrderChargeSalesPayMoneyView provideInstance(
      OrderChargeSalesPayMoneyActivityModule module) {
    return proxyIOrderChargeSalesPayMoneyView(module);
  }

  public static OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyViewFactory create(
      OrderChargeSalesPayMoneyActivityModule module) {
    return new OrderChargeSalesPayMoneyActivityModule_IOrderChargeSalesPayMoneyViewFactory(module);
  }

  public static IOrderChargeSalesPayMoneyView proxyIOrderChargeSalesPayMoneyView(
      OrderChargeSalesPayMoneyActivityModule instance) {
    // If the module was built with a null view, NullPointerException with this message is raised
    // here, so no presenter is handed a null view through this path.
    return Preconditions.checkNotNull(instance.iOrderChargeSalesPayMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

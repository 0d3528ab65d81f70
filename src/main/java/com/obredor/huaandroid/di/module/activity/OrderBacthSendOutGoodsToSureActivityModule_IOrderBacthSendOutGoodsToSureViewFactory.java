/*
 * Supplies the IOrderBacthSendOutGoodsToSureView held by
 * OrderBacthSendOutGoodsToSureActivityModule; get() goes through provideInstance to a proxy that
 * reads the module's view binding and checks it for null.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IOrderBacthSendOutGoodsToSureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureViewFactory implements Factory<IOrderBacthSendOutGoodsToSureView> {
  private final OrderBacthSendOutGoodsToSureActivityModule module;

  public OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureViewFactory(OrderBacthSendOutGoodsToSureActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderBacthSendOutGoodsToSureView get() {
    // The module returns its stored field, so every call yields the same view object that was
    // passed to the module's constructor.
    return provideInstance(module);
  }

  public static IOrderBacthSendOutGoodsToSureView provideInstance(
      OrderBacthSendOutGoodsToSureActivityModule module) {
    return proxyIOrderBacthSendOutGoodsToSureView(module);
  }

  public static OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureViewFactory create(
      OrderBacthSendOutGoodsToSureActivityModule module) {
    return new OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureViewFactory(module);
  }

  public static IOrderBacthSendOutGoodsToSureView proxyIOrderBacthSendOutGoodsToSureView(
      OrderBacthSendOutGoodsToSureActivityModule instance) {
    // Throws NullPointerException with this message when the module was constructed with a null
    // view, so the failure shows here rather than inside a presenter.
    return Preconditions.checkNotNull(instance.iOrderBacthSendOutGoodsToSureView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

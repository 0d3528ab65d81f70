/*
 * Supplies IOrderBacthSendOutGoodsToSureModel values to Dagger: get() calls provideInstance, which
 * calls the proxy, which asks OrderBacthSendOutGoodsToSureActivityModule for a model and rejects
 * null. The factory stores only the module and keeps no model of its own.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IOrderBacthSendOutGoodsToSureModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureModelFactory implements Factory<IOrderBacthSendOutGoodsToSureModel> {
  private final OrderBacthSendOutGoodsToSureActivityModule module;

  public OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureModelFactory(OrderBacthSendOutGoodsToSureActivityModule module) {
    this.module = module;
  }

  @Override
  public IOrderBacthSendOutGoodsToSureModel get() {
    // Because the module method constructs a new model each time, every call through this path
    // yields a distinct object.
    return provideInstance(module);
  }

  public static IOrderBacthSendOutGoodsToSureModel provideInstance(OrderBacthSendOutGoodsToSureActivityModule module) {
    return proxyIOrderBacthSendOutGoodsToSureModel(module);
  }

  public static OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureModelFactory create(OrderBacthSendOutGoodsToSureActivityModule module) {
    return new OrderBacthSendOutGoodsToSureActivityModule_IOrderBacthSendOutGoodsToSureModelFactory(module);
  }

  public static IOrderBacthSendOutGoodsToSureModel proxyIOrderBacthSendOutGoodsToSureModel(
      OrderBacthSendOutGoodsToSureActivityModule instance) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iOrderBacthSendOutGoodsToSureModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds OrderBacthSendOutGoodsToSurePresenter for Dagger from a view provider and a model
 * provider. get() forwards to the static provideInstance, which resolves the view and then the
 * model and passes both to the proxy; the proxy calls
 * OrderBacthSendOutGoodsToSureActivityModule.provideOrderBacthSendOutGoodsToSurePresenter and
 * refuses a null result. The static create and proxy methods let callers build the factory, or a
 * presenter, without an existing factory instance. Nothing is cached, so each get() reaches the
 * module again.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IOrderBacthSendOutGoodsToSureModel;
import com.obredor.huaandroid.mvp.presenter.OrderBacthSendOutGoodsToSurePresenter;
import com.obredor.huaandroid.mvp.view.iview.IOrderBacthSendOutGoodsToSureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderBacthSendOutGoodsToSureActivityModule_ProvideOrderBacthSendOutGoodsToSurePresenterFactory implements Factory<OrderBacthSendOutGoodsToSurePresenter> {
  private final OrderBacthSendOutGoodsToSureActivityModule module;

  /**
   * Resolved at each get(), so the view is looked up when the presenter is built, not when the
   * factory is.
   */
  private final Provider<IOrderBacthSendOutGoodsToSureView> iViewProvider;

  /**
   * Resolved the same way as the view provider; with the module's model binding this yields a new
   * model unless the provider itself caches.
   */
  private final Provider<IOrderBacthSendOutGoodsToSureModel> iModelProvider;

  public OrderBacthSendOutGoodsToSureActivityModule_ProvideOrderBacthSendOutGoodsToSurePresenterFactory(
      OrderBacthSendOutGoodsToSureActivityModule module,
      Provider<IOrderBacthSendOutGoodsToSureView> iViewProvider,
      Provider<IOrderBacthSendOutGoodsToSureModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public OrderBacthSendOutGoodsToSurePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static OrderBacthSendOutGoodsToSurePresenter provideInstance(
      OrderBacthSendOutGoodsToSureActivityModule module,
      Provider<IOrderBacthSendOutGoodsToSureView> iViewProvider,
      Provider<IOrderBacthSendOutGoodsToSureModel> iModelProvider) {
    // Both arguments come from their providers before the module is called, so a provider that
    // throws stops the presenter from being built at all.
    return proxyProvideOrderBacthSendOutGoodsToSurePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static OrderBacthSendOutGoodsToSureActivityModule_ProvideOrderBacthSendOutGoodsToSurePresenterFactory create(
      OrderBacthSendOutGoodsToSureActivityModule module,
      Provider<IOrderBacthSendOutGoodsToSureView> iViewProvider,
      Provider<IOrderBacthSendOutGoodsToSureModel> iModelProvider) {
    return new OrderBacthSendOutGoodsToSureActivityModule_ProvideOrderBacthSendOutGoodsToSurePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static OrderBacthSendOutGoodsToSurePresenter proxyProvideOrderBacthSendOutGoodsToSurePresenter(
      OrderBacthSendOutGoodsToSureActivityModule instance,
      IOrderBacthSendOutGoodsToSureView iView,
      IOrderBacthSendOutGoodsToSureModel iModel) {
    // Turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOrderBacthSendOutGoodsToSurePresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

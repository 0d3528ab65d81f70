/*
 * Builds a HysCirclePricePresenter for each get(). provideInstance pulls a view and then a model
 * from the stored providers, and passes them with the module to a proxy that calls the module's
 * presenter method and null-checks the result. The factory caches nothing, so sharing of the view
 * or model depends only on the providers it was given.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IHysCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.HysCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory implements Factory<HysCirclePricePresenter> {
  private final HysCirclePriceActivityModule module;

  /**
   * Queried for a view once per presenter built.
   */
  private final Provider<IHysCirclePriceView> iViewProvider;

  private final Provider<IHysCirclePriceModel> iModelProvider;

  public HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory(
      HysCirclePriceActivityModule module, Provider<IHysCirclePriceView> iViewProvider, Provider<IHysCirclePriceModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public HysCirclePricePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  /**
   * The view is fetched before the model because Java evaluates arguments left to right. If either
   * provider throws, the module is never called.
   */
  public static HysCirclePricePresenter provideInstance(
      HysCirclePriceActivityModule module, Provider<IHysCirclePriceView> iViewProvider, Provider<IHysCirclePriceModel> iModelProvider) {
    return proxyProvideHysCirclePricePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory create(
      HysCirclePriceActivityModule module, Provider<IHysCirclePriceView> iViewProvider, Provider<IHysCirclePriceModel> iModelProvider) {
    return new HysCirclePriceActivityModule_ProvideHysCirclePricePresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Throws a NullPointerException with the stated message if the module returns null.
   */
  public static HysCirclePricePresenter proxyProvideHysCirclePricePresenter(HysCirclePriceActivityModule instance, IHysCirclePriceView iView, IHysCirclePriceModel iModel) {
    return Preconditions.checkNotNull(
        instance.provideHysCirclePricePresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

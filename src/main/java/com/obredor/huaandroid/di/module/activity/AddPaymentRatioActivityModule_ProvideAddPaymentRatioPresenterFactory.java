/*
 * Builds an AddPaymentRatioPresenter whenever get() or the static provideInstance is called,
 * taking the view and the model from their providers and passing them to the module's
 * provideAddPaymentRatioPresenter. The module and both providers are fixed at construction through
 * create() or the constructor. The factory keeps none of the presenters it returns.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;
import com.obredor.huaandroid.mvp.presenter.AddPaymentRatioPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory implements Factory<AddPaymentRatioPresenter> {
  private final AddPaymentRatioActivityModule module;

  /**
   * Read only inside provideInstance, with one get() per presenter built.
   */
  private final Provider<IAddPaymentRatioView> iViewProvider;

  private final Provider<IAddPaymentRatioModel> iModelProvider;

  public AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory(
      AddPaymentRatioActivityModule module, Provider<IAddPaymentRatioView> iViewProvider, Provider<IAddPaymentRatioModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AddPaymentRatioPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AddPaymentRatioPresenter provideInstance(
      AddPaymentRatioActivityModule module, Provider<IAddPaymentRatioView> iViewProvider, Provider<IAddPaymentRatioModel> iModelProvider) {
    // Arguments are evaluated left to right, so the view is obtained before the model. An
    // exception from either provider propagates out of get().
    return proxyProvideAddPaymentRatioPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory create(
      AddPaymentRatioActivityModule module, Provider<IAddPaymentRatioView> iViewProvider, Provider<IAddPaymentRatioModel> iModelProvider) {
    return new AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AddPaymentRatioPresenter proxyProvideAddPaymentRatioPresenter(AddPaymentRatioActivityModule instance, IAddPaymentRatioView iView, IAddPaymentRatioModel iModel) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAddPaymentRatioPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

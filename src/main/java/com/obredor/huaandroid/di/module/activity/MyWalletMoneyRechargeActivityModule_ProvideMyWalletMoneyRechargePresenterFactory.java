/*
 * Builds a MyWalletMoneyRechargePresenter for Dagger by resolving a view and a model from their
 * providers and passing both to the module's provider method. get() delegates to the static
 * provideInstance, which calls each Provider once per request and hands the results to
 * proxyProvideMyWalletMoneyRechargePresenter. That method calls the module and refuses a null
 * presenter. The static create and proxy methods let callers build the factory, or the presenter,
 * without holding an existing instance.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyRechargeModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyRechargePresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyRechargeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory
    implements Factory<MyWalletMoneyRechargePresenter> {
  private final MyWalletMoneyRechargeActivityModule module;

  /**
   * Resolved lazily: nothing is fetched from either provider at construction, only inside each
   * get().
   */
  private final Provider<IMyWalletMoneyRechargeView> iViewProvider;

  private final Provider<IMyWalletMoneyRechargeModel> iModelProvider;

  public MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory(
      MyWalletMoneyRechargeActivityModule module,
      Provider<IMyWalletMoneyRechargeView> iViewProvider,
      Provider<IMyWalletMoneyRechargeModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyWalletMoneyRechargePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyRechargePresenter provideInstance(
      MyWalletMoneyRechargeActivityModule module,
      Provider<IMyWalletMoneyRechargeView> iViewProvider,
      Provider<IMyWalletMoneyRechargeModel> iModelProvider) {
    // Java evaluates arguments left to right, so the view is requested before the model and any
    // provider side effects happen in that order.
    return proxyProvideMyWalletMoneyRechargePresenter(
        module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory create(
      MyWalletMoneyRechargeActivityModule module,
      Provider<IMyWalletMoneyRechargeView> iViewProvider,
      Provider<IMyWalletMoneyRechargeModel> iModelProvider) {
    return new MyWalletMoneyRechargeActivityModule_ProvideMyWalletMoneyRechargePresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyRechargePresenter proxyProvideMyWalletMoneyRechargePresenter(
      MyWalletMoneyRechargeActivityModule instance,
      IMyWalletMoneyRechargeView iView,
      IMyWalletMoneyRechargeModel iModel) {
    // A null presenter from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideMyWalletMoneyRechargePresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

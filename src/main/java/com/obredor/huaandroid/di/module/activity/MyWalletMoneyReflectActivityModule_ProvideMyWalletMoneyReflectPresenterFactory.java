/*
 * Builds a MyWalletMoneyReflectPresenter for Dagger from a view provider and a model provider.
 * get() calls the static provideInstance, which pulls one view and one model from the providers
 * and passes them, with the module, to proxyProvideMyWalletMoneyReflectPresenter. That method
 * invokes the module, which constructs a new presenter, and rejects null. With the module shown,
 * each get() therefore yields a fresh presenter, and also a fresh model when the model provider is
 * this package's model factory.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyReflectModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyReflectPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyReflectView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory
    implements Factory<MyWalletMoneyReflectPresenter> {
  private final MyWalletMoneyReflectActivityModule module;

  /**
   * Held unresolved; its get() is deferred until a presenter is requested, so constructing this
   * factory triggers no view lookup.
   */
  private final Provider<IMyWalletMoneyReflectView> iViewProvider;

  private final Provider<IMyWalletMoneyReflectModel> iModelProvider;

  public MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory(
      MyWalletMoneyReflectActivityModule module,
      Provider<IMyWalletMoneyReflectView> iViewProvider,
      Provider<IMyWalletMoneyReflectModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyWalletMoneyReflectPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyReflectPresenter provideInstance(
      MyWalletMoneyReflectActivityModule module,
      Provider<IMyWalletMoneyReflectView> iViewProvider,
      Provider<IMyWalletMoneyReflectModel> iModelProvider) {
    return proxyProvideMyWalletMoneyReflectPresenter(
        module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory create(
      MyWalletMoneyReflectActivityModule module,
      Provider<IMyWalletMoneyReflectView> iViewProvider,
      Provider<IMyWalletMoneyReflectModel> iModelProvider) {
    return new MyWalletMoneyReflectActivityModule_ProvideMyWalletMoneyReflectPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyReflectPresenter proxyProvideMyWalletMoneyReflectPresenter(
      MyWalletMoneyReflectActivityModule instance,
      IMyWalletMoneyReflectView iView,
      IMyWalletMoneyReflectModel iModel) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMyWalletMoneyReflectPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the money detail presenter by pulling a view and a model from two providers and giving
 * them to the module's provideMyWalletMoneyDetailPresenter(). The constructor and create() store
 * the module and both providers; get() passes them to the static provideInstance(), which resolves
 * them and calls the proxy that invokes the module and rejects null. Nothing is kept between
 * calls, so a second get() asks both providers again and builds another presenter through the
 * module.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletMoneyDetailModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletMoneyDetailPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletMoneyDetailView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory implements Factory<MyWalletMoneyDetailPresenter> {
  private final MyWalletMoneyDetailActivityModule module;

  private final Provider<IMyWalletMoneyDetailView> iViewProvider;

  private final Provider<IMyWalletMoneyDetailModel> iModelProvider;

  public MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory(MyWalletMoneyDetailActivityModule module, Provider<IMyWalletMoneyDetailView> iViewProvider, Provider<IMyWalletMoneyDetailModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyWalletMoneyDetailPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyDetailPresenter provideInstance(MyWalletMoneyDetailActivityModule module, Provider<IMyWalletMoneyDetailView> iViewProvider, Provider<IMyWalletMoneyDetailModel> iModelProvider) {
    // Arguments are evaluated left to right: the view provider runs first, then the model
    // provider, and an exception from either stops before the module is called.
    return proxyProvideMyWalletMoneyDetailPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory create(MyWalletMoneyDetailActivityModule module, Provider<IMyWalletMoneyDetailView> iViewProvider, Provider<IMyWalletMoneyDetailModel> iModelProvider) {
    return new MyWalletMoneyDetailActivityModule_ProvideMyWalletMoneyDetailPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static MyWalletMoneyDetailPresenter proxyProvideMyWalletMoneyDetailPresenter(MyWalletMoneyDetailActivityModule instance, IMyWalletMoneyDetailView iView, IMyWalletMoneyDetailModel iModel) {
    return Preconditions.checkNotNull(instance.provideMyWalletMoneyDetailPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

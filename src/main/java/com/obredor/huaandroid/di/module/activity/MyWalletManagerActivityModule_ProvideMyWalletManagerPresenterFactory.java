/*
 * Builds the wallet manager presenter by resolving a view and a model from two providers and
 * passing them to the module's provideMyWalletManagerPresenter(). get() forwards the stored module
 * and providers to the static provideInstance(), which resolves both and hands them to the proxy
 * that calls the module and rejects a null result. The factory caches nothing, so whether a view
 * or model is reused depends on the providers passed to create() or the constructor.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletManagerModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory implements Factory<MyWalletManagerPresenter> {
  private final MyWalletManagerActivityModule module;

  private final Provider<IMyWalletManagerView> iViewProvider;

  private final Provider<IMyWalletManagerModel> iModelProvider;

  public MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory(MyWalletManagerActivityModule module, Provider<IMyWalletManagerView> iViewProvider, Provider<IMyWalletManagerModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyWalletManagerPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyWalletManagerPresenter provideInstance(MyWalletManagerActivityModule module, Provider<IMyWalletManagerView> iViewProvider, Provider<IMyWalletManagerModel> iModelProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider; if either throws, the module method is never reached.
    return proxyProvideMyWalletManagerPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory create(MyWalletManagerActivityModule module, Provider<IMyWalletManagerView> iViewProvider, Provider<IMyWalletManagerModel> iModelProvider) {
    return new MyWalletManagerActivityModule_ProvideMyWalletManagerPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static MyWalletManagerPresenter proxyProvideMyWalletManagerPresenter(MyWalletManagerActivityModule instance, IMyWalletManagerView iView, IMyWalletManagerModel iModel) {
    return Preconditions.checkNotNull(instance.provideMyWalletManagerPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

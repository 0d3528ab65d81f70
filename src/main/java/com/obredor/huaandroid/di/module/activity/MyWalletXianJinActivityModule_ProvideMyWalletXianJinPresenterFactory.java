/*
 * Produces a MyWalletXianJinPresenter for Dagger. get() delegates to provideInstance, which asks
 * the view provider and then the model provider for one instance each. It forwards them, with the
 * module, to proxyProvideMyWalletXianJinPresenter, which calls the module's presenter method and
 * throws on null. The static create builds the factory, while provideInstance and the proxy method
 * can be called directly without one.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.mywallet.IMyWalletXianJinModel;
import com.obredor.huaandroid.mvp.presenter.mywallet.MyWalletXianJinPresenter;
import com.obredor.huaandroid.mvp.view.iview.mywallet.IMyWalletXianJinView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory
    implements Factory<MyWalletXianJinPresenter> {
  private final MyWalletXianJinActivityModule module;

  /**
   * Both providers are queried on every get() and never at construction, so building this factory
   * performs no lookup.
   */
  private final Provider<IMyWalletXianJinView> iViewProvider;

  private final Provider<IMyWalletXianJinModel> iModelProvider;

  public MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory(
      MyWalletXianJinActivityModule module,
      Provider<IMyWalletXianJinView> iViewProvider,
      Provider<IMyWalletXianJinModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyWalletXianJinPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyWalletXianJinPresenter provideInstance(
      MyWalletXianJinActivityModule module,
      Provider<IMyWalletXianJinView> iViewProvider,
      Provider<IMyWalletXianJinModel> iModelProvider) {
    // Arguments are evaluated left to right, so the view is fetched before the model.
    return proxyProvideMyWalletXianJinPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory create(
      MyWalletXianJinActivityModule module,
      Provider<IMyWalletXianJinView> iViewProvider,
      Provider<IMyWalletXianJinModel> iModelProvider) {
    return new MyWalletXianJinActivityModule_ProvideMyWalletXianJinPresenterFactory(
        module, iViewProvider, iModelProvider);
  }

  public static MyWalletXianJinPresenter proxyProvideMyWalletXianJinPresenter(
      MyWalletXianJinActivityModule instance,
      IMyWalletXianJinView iView,
      IMyWalletXianJinModel iModel) {
    // Rejects a null presenter with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideMyWalletXianJinPresenter(iView, iModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds OderMoneyPresenter for Dagger: get() resolves the view and model providers, then calls
 * OderMoneyActivityModule.provideOderMoneyPresenter through a proxy that rejects null. The
 * providers are asked again on every call and the factory holds no presenter of its own, so each
 * get() goes through the module again.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;
import com.obredor.huaandroid.mvp.presenter.OderMoneyPresenter;
import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OderMoneyActivityModule_ProvideOderMoneyPresenterFactory implements Factory<OderMoneyPresenter> {
  private final OderMoneyActivityModule module;

  /**
   * Source of the view argument; resolved at each get(), not when the factory is constructed.
   */
  private final Provider<IOderMoneyView> iViewProvider;

  private final Provider<IOderMoneyModel> iModelProvider;

  public OderMoneyActivityModule_ProvideOderMoneyPresenterFactory(
      OderMoneyActivityModule module,
      Provider<IOderMoneyView> iViewProvider,
      Provider<IOderMoneyModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public OderMoneyPresenter get() {
    // Passes the stored module and providers through, so the presenter is built from a freshly
    // resolved view and model.
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static OderMoneyPresenter provideInstance(
      OderMoneyActivityModule module,
      Provider<IOderMoneyView> iViewProvider,
      Provider<IOderMoneyModel> iModelProvider) {
    // The view is resolved before the model; the order matters only when a provider has side
    // effects or throws.
    return proxyProvideOderMoneyPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static OderMoneyActivityModule_ProvideOderMoneyPresenterFactory create(
      OderMoneyActivityModule module,
      Provider<IOderMoneyView> iViewProvider,
      Provider<IOderMoneyModel> iModelProvider) {
    return new OderMoneyActivityModule_ProvideOderMoneyPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static OderMoneyPresenter proxyProvideOderMoneyPresenter(
      OderMoneyActivityModule instance,
      IOderMoneyView iView,
      IOderMoneyModel iModel) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOderMoneyPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

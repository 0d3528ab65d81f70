/*
 * Builds an AboutUsPresenter for Dagger. The factory keeps the module and two providers, and get()
 * reads a view and a model from those providers and passes them to the module's
 * provideAboutUsPresenter(). A null presenter is rejected with an exception.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a AboutUsPresenter made by the module from the view and the model of the two providers.
 */
public final class AboutUsActivityModule_ProvideAboutUsPresenterFactory implements Factory<AboutUsPresenter> {
  private final AboutUsActivityModule module;

  /**
   * Queried on every get(), just before the module builds a presenter.
   */
  private final Provider<IAboutUsView> iViewProvider;

  private final Provider<IAboutUsModel> iModelProvider;

  public AboutUsActivityModule_ProvideAboutUsPresenterFactory(
      AboutUsActivityModule module,
      Provider<IAboutUsView> iViewProvider,
      Provider<IAboutUsModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // Each call asks both providers again and builds a new presenter; if those providers cache,
    // the view and model are shared, while the presenter differs per call unless this factory is
    // itself wrapped.
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AboutUsPresenter provideInstance(AboutUsActivityModule module,
      Provider<IAboutUsView> iViewProvider, Provider<IAboutUsModel> iModelProvider) {
    // The view is fetched before the model, because Java evaluates arguments from left to right.
    return proxyProvideAboutUsPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AboutUsActivityModule_ProvideAboutUsPresenterFactory create(
      AboutUsActivityModule module,
      Provider<IAboutUsView> iViewProvider,
      Provider<IAboutUsModel> iModelProvider) {
    return new AboutUsActivityModule_ProvideAboutUsPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AboutUsPresenter proxyProvideAboutUsPresenter(
      AboutUsActivityModule instance, IAboutUsView iAboutUsView, IAboutUsModel iAboutUsModel) {
    // A null presenter from the module throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideAboutUsPresenter(iAboutUsView, iAboutUsModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

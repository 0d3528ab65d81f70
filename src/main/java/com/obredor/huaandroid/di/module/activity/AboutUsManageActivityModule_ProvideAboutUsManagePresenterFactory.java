/*
 * Builds an AboutUsManagePresenter on each get(). provideInstance pulls the view and then the
 * model from their providers, and the proxy passes both to the module's
 * provideAboutUsManagePresenter. The factory keeps no instance of its own, so any reuse of one
 * presenter depends on how the component wraps the providers and this factory.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAboutUsManageModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsManagePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a AboutUsManagePresenter made by the module from the view and the model of the two providers.
 */
public final class AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory implements Factory<AboutUsManagePresenter> {
  private final AboutUsManageActivityModule module;

  private final Provider<IAboutUsManageView> iViewProvider;

  private final Provider<IAboutUsManageModel> iModelProvider;

  public AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory(
      AboutUsManageActivityModule module,
      Provider<IAboutUsManageView> iViewProvider,
      Provider<IAboutUsManageModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AboutUsManagePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AboutUsManagePresenter provideInstance(AboutUsManageActivityModule module,
      Provider<IAboutUsManageView> iViewProvider, Provider<IAboutUsManageModel> iModelProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider. An exception from either propagates out of get() and no presenter is built.
    return proxyProvideAboutUsManagePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory create(
      AboutUsManageActivityModule module,
      Provider<IAboutUsManageView> iViewProvider,
      Provider<IAboutUsManageModel> iModelProvider) {
    return new AboutUsManageActivityModule_ProvideAboutUsManagePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AboutUsManagePresenter proxyProvideAboutUsManagePresenter(
      AboutUsManageActivityModule instance, IAboutUsManageView iAboutUsManageView, IAboutUsManageModel iAboutUsManageModel) {
    // A null presenter from the module ends in a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideAboutUsManagePresenter(iAboutUsManageView, iAboutUsManageModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

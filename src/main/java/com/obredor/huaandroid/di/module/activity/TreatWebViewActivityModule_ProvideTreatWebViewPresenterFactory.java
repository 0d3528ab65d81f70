/*
 * Creates TreatWebViewPresenter objects for Dagger: get() pulls an ITreatWebViewView and an
 * ITreatWebViewModel from the stored providers and passes them to the module's
 * provideTreatWebViewPresenter. Control runs from get() to provideInstance to
 * proxyProvideTreatWebViewPresenter, and the two static methods can be called without a factory
 * instance. The factory holds only the module and the providers, never a built presenter, so any
 * caching has to come from outside it.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;
import com.obredor.huaandroid.mvp.presenter.TreatWebViewPresenter;
import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory implements Factory<TreatWebViewPresenter> {
  private final TreatWebViewActivityModule module;

  private final Provider<ITreatWebViewView> iViewProvider;

  private final Provider<ITreatWebViewModel> iModelProvider;

  public TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory(
      TreatWebViewActivityModule module,
      Provider<ITreatWebViewView> iViewProvider,
      Provider<ITreatWebViewModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public TreatWebViewPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static TreatWebViewPresenter provideInstance(TreatWebViewActivityModule module,
      Provider<ITreatWebViewView> iViewProvider, Provider<ITreatWebViewModel> iModelProvider) {
    // Both providers are asked on each call, view first and then model, so a provider that creates
    // new objects gives each presenter its own.
    return proxyProvideTreatWebViewPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory create(
      TreatWebViewActivityModule module,
      Provider<ITreatWebViewView> iViewProvider,
      Provider<ITreatWebViewModel> iModelProvider) {
    return new TreatWebViewActivityModule_ProvideTreatWebViewPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static TreatWebViewPresenter proxyProvideTreatWebViewPresenter(
      TreatWebViewActivityModule instance, ITreatWebViewView iTreatWebViewView,
      ITreatWebViewModel iTreatWebViewModel) {
    // A null presenter is turned into a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTreatWebViewPresenter(iTreatWebViewView, iTreatWebViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

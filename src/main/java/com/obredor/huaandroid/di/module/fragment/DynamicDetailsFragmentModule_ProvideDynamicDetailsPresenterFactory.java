/*
 * Builds a DynamicDetailsPresenter by fetching a view and a model from two providers and handing
 * them to the module's provideDynamicDetailsPresenter. get() calls provideInstance, which reads
 * both providers and then calls the static proxy, where the module method runs and a null result
 * is rejected. The module constructs a new presenter on each call, so each get() here yields a new
 * presenter.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;
import com.obredor.huaandroid.mvp.presenter.DynamicDetailsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of DynamicDetailsFragmentModule.provideDynamicDetailsPresenter (written by hand: no annotation processor runs).
 */
public final class DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory implements Factory<DynamicDetailsPresenter> {
  private final DynamicDetailsFragmentModule module;

  /**
   * Called once for each presenter built, never at construction.
   */
  private final Provider<IDynamicDetailsView> iViewProvider;

  private final Provider<IDynamicDetailsModel> iModelProvider;

  public DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory(DynamicDetailsFragmentModule module, Provider<IDynamicDetailsView> iViewProvider, Provider<IDynamicDetailsModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public DynamicDetailsPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static DynamicDetailsPresenter provideInstance(DynamicDetailsFragmentModule module, Provider<IDynamicDetailsView> iViewProvider,
      Provider<IDynamicDetailsModel> iModelProvider) {
    // The view is fetched before the model because Java evaluates arguments left to right; if
    // either provider throws, the module is never called.
    return proxyProvideDynamicDetailsPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory create(DynamicDetailsFragmentModule module, Provider<IDynamicDetailsView> iViewProvider,
      Provider<IDynamicDetailsModel> iModelProvider) {
    return new DynamicDetailsFragmentModule_ProvideDynamicDetailsPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static DynamicDetailsPresenter proxyProvideDynamicDetailsPresenter(DynamicDetailsFragmentModule instance, IDynamicDetailsView iView, IDynamicDetailsModel iModel) {
    // A null presenter turns into a NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.provideDynamicDetailsPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

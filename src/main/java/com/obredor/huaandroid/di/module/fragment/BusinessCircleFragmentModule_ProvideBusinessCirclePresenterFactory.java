/*
 * Builds a BusinessCirclePresenter by pulling a view and a model from two providers and passing
 * them to the module's provideBusinessCirclePresenter method. Calls run from get() to
 * provideInstance to the static proxy. The providers are asked only when get() or provideInstance
 * runs, never at construction. Each call builds through the module again, and nothing is cached in
 * this factory.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;
import com.obredor.huaandroid.mvp.presenter.BusinessCirclePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and model providers (Dagger 2.16 shape, written by hand).
 */
public final class BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory implements Factory<BusinessCirclePresenter> {
  private final BusinessCircleFragmentModule module;

  /**
   * Asked once per presenter built; whatever it returns goes straight to the module without
   * further checks here.
   */
  private final Provider<IBusinessCircleView> iBusinessCircleViewProvider;

  private final Provider<IBusinessCircleModel> iBusinessCircleModelProvider;

  public BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory(
      BusinessCircleFragmentModule module,
      Provider<IBusinessCircleView> iBusinessCircleViewProvider,
      Provider<IBusinessCircleModel> iBusinessCircleModelProvider) {
    this.module = module;
    this.iBusinessCircleViewProvider = iBusinessCircleViewProvider;
    this.iBusinessCircleModelProvider = iBusinessCircleModelProvider;
  }

  @Override
  public BusinessCirclePresenter get() {
    return provideInstance(module, iBusinessCircleViewProvider, iBusinessCircleModelProvider);
  }

  public static BusinessCirclePresenter provideInstance(
      BusinessCircleFragmentModule module,
      Provider<IBusinessCircleView> iBusinessCircleViewProvider,
      Provider<IBusinessCircleModel> iBusinessCircleModelProvider) {
    // The view provider is called before the model provider because Java evaluates arguments left
    // to right; a provider that throws stops the build before the module runs.
    return proxyProvideBusinessCirclePresenter(
        module, iBusinessCircleViewProvider.get(), iBusinessCircleModelProvider.get());
  }

  public static BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory create(
      BusinessCircleFragmentModule module,
      Provider<IBusinessCircleView> iBusinessCircleViewProvider,
      Provider<IBusinessCircleModel> iBusinessCircleModelProvider) {
    return new BusinessCircleFragmentModule_ProvideBusinessCirclePresenterFactory(
        module, iBusinessCircleViewProvider, iBusinessCircleModelProvider);
  }

  public static BusinessCirclePresenter proxyProvideBusinessCirclePresenter(
      BusinessCircleFragmentModule instance, IBusinessCircleView iBusinessCircleView, IBusinessCircleModel iBusinessCircleModel) {
    // A null presenter from the module becomes a NullPointerException carrying this message rather
    // than a null returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideBusinessCirclePresenter(iBusinessCircleView, iBusinessCircleModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

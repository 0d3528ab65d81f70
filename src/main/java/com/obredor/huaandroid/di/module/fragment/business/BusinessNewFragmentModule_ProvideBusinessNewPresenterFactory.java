/*
 * Turns a BusinessNewFragmentModule plus providers of the view and model into BusinessNewPresenter
 * instances. Each get() reads both providers and passes the values to the module's
 * provideBusinessNewPresenter, which returns a new presenter per call. create(...) builds the
 * factory. The static provideInstance serves callers that hold the providers, and
 * proxyProvideBusinessNewPresenter serves callers that hold the plain values.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;
import com.obredor.huaandroid.mvp.presenter.business.BusinessNewPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and model providers (Dagger 2.16 shape, written by hand).
 */
public final class BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory implements Factory<BusinessNewPresenter> {
  private final BusinessNewFragmentModule module;

  /**
   * Queried anew on every get(); the factory itself keeps no view.
   */
  private final Provider<IBusinessNewView> iBusinessNewViewProvider;

  /**
   * Also queried on every get(). If this provider calls the module's model method without scoping,
   * each presenter gets its own new BusinessNewModel.
   */
  private final Provider<IBusinessNewModel> iBusinessNewModelProvider;

  public BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory(
      BusinessNewFragmentModule module,
      Provider<IBusinessNewView> iBusinessNewViewProvider,
      Provider<IBusinessNewModel> iBusinessNewModelProvider) {
    this.module = module;
    this.iBusinessNewViewProvider = iBusinessNewViewProvider;
    this.iBusinessNewModelProvider = iBusinessNewModelProvider;
  }

  @Override
  public BusinessNewPresenter get() {
    return provideInstance(module, iBusinessNewViewProvider, iBusinessNewModelProvider);
  }

  public static BusinessNewPresenter provideInstance(
      BusinessNewFragmentModule module,
      Provider<IBusinessNewView> iBusinessNewViewProvider,
      Provider<IBusinessNewModel> iBusinessNewModelProvider) {
    // Evaluating the arguments calls the view provider before the model provider.
    return proxyProvideBusinessNewPresenter(
        module, iBusinessNewViewProvider.get(), iBusinessNewModelProvider.get());
  }

  public static BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory create(
      BusinessNewFragmentModule module,
      Provider<IBusinessNewView> iBusinessNewViewProvider,
      Provider<IBusinessNewModel> iBusinessNewModelProvider) {
    return new BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory(
        module, iBusinessNewViewProvider, iBusinessNewModelProvider);
  }

  public static BusinessNewPresenter proxyProvideBusinessNewPresenter(
      BusinessNewFragmentModule instance, IBusinessNewView iBusinessNewView, IBusinessNewModel iBusinessNewModel) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideBusinessNewPresenter(iBusinessNewView, iBusinessNewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

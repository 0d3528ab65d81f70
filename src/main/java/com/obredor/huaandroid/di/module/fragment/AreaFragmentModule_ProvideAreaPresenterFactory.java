/*
 * Creates AreaPresenter for Dagger. The view and model providers are resolved, then
 * AreaFragmentModule.provideAreaPresenter builds the presenter and the proxy rejects null. Both
 * get() and the static provideInstance follow that path.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IAreaModel;
import com.obredor.huaandroid.mvp.presenter.AreaPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaFragmentModule_ProvideAreaPresenterFactory implements Factory<AreaPresenter> {
  private final AreaFragmentModule module;

  /**
   * Resolved on each get(); the factory holds no view itself.
   */
  private final Provider<IAreaView> iViewProvider;

  private final Provider<IAreaModel> iModelProvider;

  public AreaFragmentModule_ProvideAreaPresenterFactory(
      AreaFragmentModule module, Provider<IAreaView> iViewProvider, Provider<IAreaModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AreaPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AreaPresenter provideInstance(
      AreaFragmentModule module, Provider<IAreaView> iViewProvider, Provider<IAreaModel> iModelProvider) {
    // Order is view then model, with one value from each provider per call and a new presenter per
    // call.
    return proxyProvideAreaPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AreaFragmentModule_ProvideAreaPresenterFactory create(
      AreaFragmentModule module, Provider<IAreaView> iViewProvider, Provider<IAreaModel> iModelProvider) {
    return new AreaFragmentModule_ProvideAreaPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AreaPresenter proxyProvideAreaPresenter(AreaFragmentModule instance, IAreaView iView, IAreaModel iModel) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAreaPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

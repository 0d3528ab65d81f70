/*
 * Supplies AreaScreenPresenter to Dagger by pulling a view and a model from their providers and
 * giving them to AreaScreenFragmentModule.provideAreaScreenPresenter. The instance get() and the
 * static provideInstance run the same steps. The proxy adds the null check on what the module
 * returns.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IAreaScreenModel;
import com.obredor.huaandroid.mvp.presenter.AreaScreenPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory implements Factory<AreaScreenPresenter> {
  private final AreaScreenFragmentModule module;

  private final Provider<IAreaScreenView> iViewProvider;

  /**
   * Provides the model argument; each get() asks it once.
   */
  private final Provider<IAreaScreenModel> iModelProvider;

  public AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory(
      AreaScreenFragmentModule module, Provider<IAreaScreenView> iViewProvider, Provider<IAreaScreenModel> iModelProvider) {
    // Providers are stored unresolved; nothing is requested until get().
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AreaScreenPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AreaScreenPresenter provideInstance(
      AreaScreenFragmentModule module, Provider<IAreaScreenView> iViewProvider, Provider<IAreaScreenModel> iModelProvider) {
    // View first, then model; each call yields a newly built presenter.
    return proxyProvideAreaScreenPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory create(
      AreaScreenFragmentModule module, Provider<IAreaScreenView> iViewProvider, Provider<IAreaScreenModel> iModelProvider) {
    return new AreaScreenFragmentModule_ProvideAreaScreenPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AreaScreenPresenter proxyProvideAreaScreenPresenter(AreaScreenFragmentModule instance, IAreaScreenView iView, IAreaScreenModel iModel) {
    // A null presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAreaScreenPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

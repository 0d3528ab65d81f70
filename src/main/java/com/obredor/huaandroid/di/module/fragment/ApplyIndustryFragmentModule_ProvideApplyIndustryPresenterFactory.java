/*
 * Produces ApplyIndustryPresenter for Dagger by resolving the view and model through their
 * providers and passing them to ApplyIndustryFragmentModule.provideApplyIndustryPresenter. The
 * instance path (get) and the static path (provideInstance) share the same steps. The proxy adds
 * the null check on the presenter.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IApplyIndustryModel;
import com.obredor.huaandroid.mvp.presenter.ApplyIndustryPresenter;
import com.obredor.huaandroid.mvp.view.iview.IApplyIndustryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory implements Factory<ApplyIndustryPresenter> {
  private final ApplyIndustryFragmentModule module;

  /**
   * Supplies the view argument; queried once per get().
   */
  private final Provider<IApplyIndustryView> iViewProvider;

  private final Provider<IApplyIndustryModel> iModelProvider;

  /**
   * Stores the module and providers without querying them; resolution waits for get().
   */
  public ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory(
      ApplyIndustryFragmentModule module, Provider<IApplyIndustryView> iViewProvider, Provider<IApplyIndustryModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ApplyIndustryPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static ApplyIndustryPresenter provideInstance(
      ApplyIndustryFragmentModule module, Provider<IApplyIndustryView> iViewProvider, Provider<IApplyIndustryModel> iModelProvider) {
    // The view provider is queried before the model provider. Each get() takes one value from each
    // and yields a newly constructed presenter.
    return proxyProvideApplyIndustryPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory create(
      ApplyIndustryFragmentModule module, Provider<IApplyIndustryView> iViewProvider, Provider<IApplyIndustryModel> iModelProvider) {
    return new ApplyIndustryFragmentModule_ProvideApplyIndustryPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static ApplyIndustryPresenter proxyProvideApplyIndustryPresenter(ApplyIndustryFragmentModule instance, IApplyIndustryView iView, IApplyIndustryModel iModel) {
    // A null presenter throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideApplyIndustryPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds an IndustryScreenPresenter on request. get() pulls a view from iViewProvider and a model
 * from iModelProvider, hands both to the module's provideIndustryScreenPresenter, and checks the
 * result for null. The factory stores only the module and the two providers, so every get() asks
 * the providers and the module afresh. Whether the same presenter comes back twice depends on what
 * those providers and the module return, not on this class.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IIndustryScreenModel;
import com.obredor.huaandroid.mvp.presenter.IndustryScreenPresenter;
import com.obredor.huaandroid.mvp.view.iview.IIndustryScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory implements Factory<IndustryScreenPresenter> {
  private final IndustryScreenActivityModule module;

  private final Provider<IIndustryScreenView> iViewProvider;

  private final Provider<IIndustryScreenModel> iModelProvider;

  public IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory(
      IndustryScreenActivityModule module, Provider<IIndustryScreenView> iViewProvider, Provider<IIndustryScreenModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public IndustryScreenPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static IndustryScreenPresenter provideInstance(
      IndustryScreenActivityModule module, Provider<IIndustryScreenView> iViewProvider, Provider<IIndustryScreenModel> iModelProvider) {
    // Java evaluates arguments left to right, so the view provider is asked before the model
    // provider. If either provider throws, the module is never called.
    return proxyProvideIndustryScreenPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory create(
      IndustryScreenActivityModule module, Provider<IIndustryScreenView> iViewProvider, Provider<IIndustryScreenModel> iModelProvider) {
    return new IndustryScreenActivityModule_ProvideIndustryScreenPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static IndustryScreenPresenter proxyProvideIndustryScreenPresenter(IndustryScreenActivityModule instance, IIndustryScreenView iView, IIndustryScreenModel iModel) {
    // A null presenter from the module ends here in a NullPointerException with this message,
    // rather than reaching the injected field.
    return Preconditions.checkNotNull(
        instance.provideIndustryScreenPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

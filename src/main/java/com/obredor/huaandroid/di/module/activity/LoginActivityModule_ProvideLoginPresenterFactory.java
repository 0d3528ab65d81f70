/*
 * Builds a LoginPresenter each time get() is called. It fetches a view and a model from the two
 * providers, gives them to the module's provideLoginPresenter, and refuses a null result. No
 * presenter is cached here, and the module as shown calls new, so two get() calls give two
 * presenters.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;
import com.obredor.huaandroid.mvp.presenter.LoginPresenter;
import com.obredor.huaandroid.mvp.view.iview.ILoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LoginPresenter made by the module from the view and the model of the two providers.
 */
public final class LoginActivityModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginActivityModule module;

  private final Provider<ILoginView> iViewProvider;

  /**
   * Asked on every get(). Its current result is what the presenter receives.
   */
  private final Provider<ILoginModel> iModelProvider;

  public LoginActivityModule_ProvideLoginPresenterFactory(
      LoginActivityModule module,
      Provider<ILoginView> iViewProvider,
      Provider<ILoginModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static LoginPresenter provideInstance(LoginActivityModule module,
      Provider<ILoginView> iViewProvider, Provider<ILoginModel> iModelProvider) {
    // The view is requested before the model, since Java evaluates arguments left to right. Both
    // are in hand before the module is called.
    return proxyProvideLoginPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static LoginActivityModule_ProvideLoginPresenterFactory create(
      LoginActivityModule module,
      Provider<ILoginView> iViewProvider,
      Provider<ILoginModel> iModelProvider) {
    return new LoginActivityModule_ProvideLoginPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static LoginPresenter proxyProvideLoginPresenter(
      LoginActivityModule instance, ILoginView iLoginView, ILoginModel iLoginModel) {
    // A null presenter from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(iLoginView, iLoginModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies NewMemberValidationPresenter objects to Dagger by taking a view and a model from two
 * providers and handing them to
 * NewMemberValidationActivityModule.provideNewMemberValidationPresenter. get() delegates to the
 * static provideInstance, which resolves both providers and then calls the proxy method that
 * invokes the module and rejects a null result. The factory keeps no cached instance, so each
 * get() builds through the module again.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;
import com.obredor.huaandroid.mvp.presenter.NewMemberValidationPresenter;
import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory implements Factory<NewMemberValidationPresenter> {
  /**
   * Module whose presenter method does the actual construction; held so get() can call it at any
   * later time.
   */
  private final NewMemberValidationActivityModule module;

  private final Provider<INewMemberValidationView> iViewProvider;

  private final Provider<INewMemberValidationModel> iModelProvider;

  public NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory(
      NewMemberValidationActivityModule module,
      Provider<INewMemberValidationView> iViewProvider,
      Provider<INewMemberValidationModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  /**
   * Resolves both providers on every call, so repeated calls return whatever the module produces
   * each time.
   */
  @Override
  public NewMemberValidationPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static NewMemberValidationPresenter provideInstance(
      NewMemberValidationActivityModule module,
      Provider<INewMemberValidationView> iViewProvider,
      Provider<INewMemberValidationModel> iModelProvider) {
    // The view is fetched before the model, so if both providers throw, the view provider's
    // exception is the one seen.
    return proxyProvideNewMemberValidationPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory create(
      NewMemberValidationActivityModule module,
      Provider<INewMemberValidationView> iViewProvider,
      Provider<INewMemberValidationModel> iModelProvider) {
    return new NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static NewMemberValidationPresenter proxyProvideNewMemberValidationPresenter(
      NewMemberValidationActivityModule instance,
      INewMemberValidationView iView,
      INewMemberValidationModel iModel) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideNewMemberValidationPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds UpdateUserInfoPresenter instances for Dagger by pulling an IUpdateUserInfoView and an
 * IUpdateUserInfoModel from two providers and giving them to the module's
 * provideUpdateUserInfoPresenter. get() delegates to the static provideInstance, which resolves
 * both providers and calls proxyProvideUpdateUserInfoPresenter; either static method can be used
 * without building a factory. The module's model binding takes a Context, but this factory only
 * ever sees the finished model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IUpdateUserInfoModel;
import com.obredor.huaandroid.mvp.presenter.UpdateUserInfoPresenter;
import com.obredor.huaandroid.mvp.view.iview.IUpdateUserInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory implements Factory<UpdateUserInfoPresenter> {
  private final UpdateUserInfoActivityModule module;

  private final Provider<IUpdateUserInfoView> iViewProvider;

  private final Provider<IUpdateUserInfoModel> iModelProvider;

  public UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory(
      UpdateUserInfoActivityModule module,
      Provider<IUpdateUserInfoView> iViewProvider,
      Provider<IUpdateUserInfoModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public UpdateUserInfoPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static UpdateUserInfoPresenter provideInstance(UpdateUserInfoActivityModule module,
      Provider<IUpdateUserInfoView> iViewProvider, Provider<IUpdateUserInfoModel> iModelProvider) {
    // Arguments are evaluated left to right, so the view is fetched before the model. A failure in
    // the model provider therefore happens after the view has already been obtained.
    return proxyProvideUpdateUserInfoPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory create(
      UpdateUserInfoActivityModule module,
      Provider<IUpdateUserInfoView> iViewProvider,
      Provider<IUpdateUserInfoModel> iModelProvider) {
    return new UpdateUserInfoActivityModule_ProvideUpdateUserInfoPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static UpdateUserInfoPresenter proxyProvideUpdateUserInfoPresenter(
      UpdateUserInfoActivityModule instance, IUpdateUserInfoView iUpdateUserInfoView,
      IUpdateUserInfoModel iUpdateUserInfoModel) {
    // A null presenter stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUpdateUserInfoPresenter(iUpdateUserInfoView, iUpdateUserInfoModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

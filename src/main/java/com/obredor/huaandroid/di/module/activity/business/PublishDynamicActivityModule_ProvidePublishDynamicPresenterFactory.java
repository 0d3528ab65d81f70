/*
 * Produces PublishDynamicPresenter instances for Dagger. It pulls a view and a model from the
 * injected providers and passes them to the module's presenter method. The factory keeps only the
 * providers, so every get() asks them again, and the objects it receives depend on how those
 * providers were set up. The static helpers allow a presenter to be built from a module and
 * providers without creating this factory.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishDynamicModel;
import com.obredor.huaandroid.mvp.presenter.business.PublishDynamicPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishDynamicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishDynamicActivityModule_ProvidePublishDynamicPresenterFactory implements Factory<PublishDynamicPresenter> {
  private final PublishDynamicActivityModule module;

  /**
   * Queried on each get(); the value is not cached in this class.
   */
  private final Provider<IPublishDynamicView> iViewProvider;

  private final Provider<IPublishDynamicModel> iModelProvider;

  public PublishDynamicActivityModule_ProvidePublishDynamicPresenterFactory(
      PublishDynamicActivityModule module, Provider<IPublishDynamicView> iViewProvider,
      Provider<IPublishDynamicModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PublishDynamicPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static PublishDynamicPresenter provideInstance(PublishDynamicActivityModule module,
      Provider<IPublishDynamicView> iViewProvider, Provider<IPublishDynamicModel> iModelProvider) {
    // Asks the view provider before the model provider, then calls the module. An exception from
    // either provider means no presenter is built.
    return proxyProvidePublishDynamicPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PublishDynamicActivityModule_ProvidePublishDynamicPresenterFactory create(
      PublishDynamicActivityModule module, Provider<IPublishDynamicView> iViewProvider,
      Provider<IPublishDynamicModel> iModelProvider) {
    return new PublishDynamicActivityModule_ProvidePublishDynamicPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static PublishDynamicPresenter proxyProvidePublishDynamicPresenter(
      PublishDynamicActivityModule instance, IPublishDynamicView iView,
      IPublishDynamicModel iModel) {
    // A null presenter from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePublishDynamicPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

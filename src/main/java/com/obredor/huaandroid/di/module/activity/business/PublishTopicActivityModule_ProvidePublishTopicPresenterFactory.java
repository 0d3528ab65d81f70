/*
 * Assembles PublishTopicPresenter instances for Dagger by taking a view and a model from the
 * injected providers and handing them to the module's presenter method. The providers themselves
 * are stored, so each get() asks them afresh. Whether the objects repeat or are new depends on how
 * those providers were built. The static methods build a presenter from a module and providers
 * without a factory instance.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;
import com.obredor.huaandroid.mvp.presenter.business.PublishTopicPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishTopicActivityModule_ProvidePublishTopicPresenterFactory implements Factory<PublishTopicPresenter> {
  private final PublishTopicActivityModule module;

  /**
   * Resolved anew each time get() runs; nothing is cached here.
   */
  private final Provider<IPublishTopicView> iViewProvider;

  private final Provider<IPublishTopicModel> iModelProvider;

  public PublishTopicActivityModule_ProvidePublishTopicPresenterFactory(
      PublishTopicActivityModule module, Provider<IPublishTopicView> iViewProvider,
      Provider<IPublishTopicModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PublishTopicPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static PublishTopicPresenter provideInstance(PublishTopicActivityModule module,
      Provider<IPublishTopicView> iViewProvider, Provider<IPublishTopicModel> iModelProvider) {
    // The view provider is asked before the model provider, and only then the module. If either
    // provider throws, no presenter is made.
    return proxyProvidePublishTopicPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PublishTopicActivityModule_ProvidePublishTopicPresenterFactory create(
      PublishTopicActivityModule module, Provider<IPublishTopicView> iViewProvider,
      Provider<IPublishTopicModel> iModelProvider) {
    return new PublishTopicActivityModule_ProvidePublishTopicPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static PublishTopicPresenter proxyProvidePublishTopicPresenter(
      PublishTopicActivityModule instance, IPublishTopicView iView, IPublishTopicModel iModel) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.providePublishTopicPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

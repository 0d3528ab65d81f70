/*
 * Builds PublicTopicDialogPresenter instances for Dagger by resolving a dialog view and a dialog
 * model from the injected providers and passing both to the module's providePublishTopicPresenter
 * method. Because the providers are stored rather than their values, each get() asks them again.
 * Whether it receives the same or new objects depends on how those providers were created. The
 * static methods let a caller produce a presenter without an instance of this factory.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.PublicTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishTopicDialogModule_ProvidePublishTopicPresenterFactory implements Factory<PublicTopicDialogPresenter> {
  private final PublishTopicDialogModule module;

  /**
   * Asked for a value on every get(); this class caches nothing.
   */
  private final Provider<IPublishTopicDialogView> iViewProvider;

  private final Provider<IPublishTopicDialogModel> iModelProvider;

  public PublishTopicDialogModule_ProvidePublishTopicPresenterFactory(
      PublishTopicDialogModule module, Provider<IPublishTopicDialogView> iViewProvider,
      Provider<IPublishTopicDialogModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PublicTopicDialogPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static PublicTopicDialogPresenter provideInstance(PublishTopicDialogModule module,
      Provider<IPublishTopicDialogView> iViewProvider,
      Provider<IPublishTopicDialogModel> iModelProvider) {
    // Resolves the view provider first and the model provider second, then calls the module. An
    // exception from either provider leaves no presenter built.
    return proxyProvidePublishTopicPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PublishTopicDialogModule_ProvidePublishTopicPresenterFactory create(
      PublishTopicDialogModule module, Provider<IPublishTopicDialogView> iViewProvider,
      Provider<IPublishTopicDialogModel> iModelProvider) {
    return new PublishTopicDialogModule_ProvidePublishTopicPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static PublicTopicDialogPresenter proxyProvidePublishTopicPresenter(
      PublishTopicDialogModule instance, IPublishTopicDialogView iView,
      IPublishTopicDialogModel iModel) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePublishTopicPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

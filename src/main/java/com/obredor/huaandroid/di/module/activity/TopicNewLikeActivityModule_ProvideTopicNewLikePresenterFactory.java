/*
 * Supplies TopicNewLikePresenter instances to Dagger by fetching an ITopicNewLikeView and an
 * ITopicNewLikeModel from its providers and handing them to the module's
 * provideTopicNewLikePresenter. The instance method get() and the static provideInstance share one
 * path into proxyProvideTopicNewLikePresenter, which can also be called directly with ready
 * objects. Nothing is stored between calls, so each get() yields a new presenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewLikePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory implements Factory<TopicNewLikePresenter> {
  private final TopicNewLikeActivityModule module;

  private final Provider<ITopicNewLikeView> iViewProvider;

  private final Provider<ITopicNewLikeModel> iModelProvider;

  public TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory(
      TopicNewLikeActivityModule module,
      Provider<ITopicNewLikeView> iViewProvider,
      Provider<ITopicNewLikeModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public TopicNewLikePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static TopicNewLikePresenter provideInstance(TopicNewLikeActivityModule module,
      Provider<ITopicNewLikeView> iViewProvider, Provider<ITopicNewLikeModel> iModelProvider) {
    // Resolves the view provider before the model provider, since Java evaluates arguments left to
    // right. If either provider throws, the presenter method is never reached.
    return proxyProvideTopicNewLikePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory create(
      TopicNewLikeActivityModule module,
      Provider<ITopicNewLikeView> iViewProvider,
      Provider<ITopicNewLikeModel> iModelProvider) {
    return new TopicNewLikeActivityModule_ProvideTopicNewLikePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static TopicNewLikePresenter proxyProvideTopicNewLikePresenter(
      TopicNewLikeActivityModule instance, ITopicNewLikeView iTopicNewLikeView, ITopicNewLikeModel iTopicNewLikeModel) {
    // Rejects a null presenter with a NullPointerException bearing this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideTopicNewLikePresenter(iTopicNewLikeView, iTopicNewLikeModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

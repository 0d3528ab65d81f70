/*
 * Builds a TopicNewFansPresenter for Dagger by taking a view and a model from two providers and
 * passing them to the module's provideTopicNewFansPresenter. get() forwards to the static
 * provideInstance, which resolves the providers and calls proxyProvideTopicNewFansPresenter.
 * Generated code can therefore call in with either providers or plain instances. The factory
 * caches nothing, so each get() runs the module method again and gets a new presenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;
import com.obredor.huaandroid.mvp.presenter.TopicNewFansPresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory implements Factory<TopicNewFansPresenter> {
  private final TopicNewFansActivityModule module;

  private final Provider<ITopicNewFansView> iViewProvider;

  private final Provider<ITopicNewFansModel> iModelProvider;

  public TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory(
      TopicNewFansActivityModule module,
      Provider<ITopicNewFansView> iViewProvider,
      Provider<ITopicNewFansModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public TopicNewFansPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static TopicNewFansPresenter provideInstance(TopicNewFansActivityModule module,
      Provider<ITopicNewFansView> iViewProvider, Provider<ITopicNewFansModel> iModelProvider) {
    // Java evaluates arguments left to right, so on every call the view provider is queried before
    // the model provider.
    return proxyProvideTopicNewFansPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory create(
      TopicNewFansActivityModule module,
      Provider<ITopicNewFansView> iViewProvider,
      Provider<ITopicNewFansModel> iModelProvider) {
    return new TopicNewFansActivityModule_ProvideTopicNewFansPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static TopicNewFansPresenter proxyProvideTopicNewFansPresenter(
      TopicNewFansActivityModule instance, ITopicNewFansView iTopicNewFansView, ITopicNewFansModel iTopicNewFansModel) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so get() never returns null.
    return Preconditions.checkNotNull(instance.provideTopicNewFansPresenter(iTopicNewFansView, iTopicNewFansModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

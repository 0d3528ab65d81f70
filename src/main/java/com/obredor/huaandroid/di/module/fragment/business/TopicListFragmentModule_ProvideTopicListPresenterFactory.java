/*
 * Creates TopicListPresenter instances through TopicListFragmentModule.provideTopicListPresenter.
 * On get(), it reads the view provider, then the model provider, and passes both values to the
 * module, which builds a new presenter each time. The static create, provideInstance and proxy
 * methods offer the same steps with or without a factory instance.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.TopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of TopicListFragmentModule.provideTopicListPresenter (written by hand: no annotation processor runs).
 */
public final class TopicListFragmentModule_ProvideTopicListPresenterFactory implements Factory<TopicListPresenter> {
  private final TopicListFragmentModule module;

  /**
   * Read on every get() rather than at construction, so the view is fetched only when a presenter
   * is wanted.
   */
  private final Provider<ITopicListView> iViewProvider;

  private final Provider<ITopicListModel> iModelProvider;

  public TopicListFragmentModule_ProvideTopicListPresenterFactory(TopicListFragmentModule module, Provider<ITopicListView> iViewProvider, Provider<ITopicListModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public TopicListPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static TopicListPresenter provideInstance(TopicListFragmentModule module, Provider<ITopicListView> iViewProvider,
      Provider<ITopicListModel> iModelProvider) {
    // Java's left-to-right argument order means the view is fetched before the model.
    return proxyProvideTopicListPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TopicListFragmentModule_ProvideTopicListPresenterFactory create(TopicListFragmentModule module, Provider<ITopicListView> iViewProvider,
      Provider<ITopicListModel> iModelProvider) {
    return new TopicListFragmentModule_ProvideTopicListPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static TopicListPresenter proxyProvideTopicListPresenter(TopicListFragmentModule instance, ITopicListView iView, ITopicListModel iModel) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTopicListPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

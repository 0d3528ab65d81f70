/*
 * Builds a MyTopicListPresenter from a view and a model resolved through two providers and passed
 * to the module's provideMyTopicListPresenter. get() calls provideInstance, which resolves the
 * providers and calls the static proxy, where the module builds the presenter and a null result is
 * rejected. The module makes a new presenter on every call, so no two get() calls here return the
 * same one.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;
import com.obredor.huaandroid.mvp.presenter.MyTopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of MyTopicListFragmentModule.provideMyTopicListPresenter (written by hand: no annotation processor runs).
 */
public final class MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory implements Factory<MyTopicListPresenter> {
  private final MyTopicListFragmentModule module;

  /**
   * Resolved lazily, once per presenter, never in the constructor.
   */
  private final Provider<IMyTopicListView> iViewProvider;

  private final Provider<IMyTopicListModel> iModelProvider;

  public MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory(MyTopicListFragmentModule module, Provider<IMyTopicListView> iViewProvider, Provider<IMyTopicListModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public MyTopicListPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static MyTopicListPresenter provideInstance(MyTopicListFragmentModule module, Provider<IMyTopicListView> iViewProvider,
      Provider<IMyTopicListModel> iModelProvider) {
    // Java's left-to-right argument order fetches the view before the model; a throwing provider
    // stops the build before the module runs.
    return proxyProvideMyTopicListPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory create(MyTopicListFragmentModule module, Provider<IMyTopicListView> iViewProvider,
      Provider<IMyTopicListModel> iModelProvider) {
    return new MyTopicListFragmentModule_ProvideMyTopicListPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static MyTopicListPresenter proxyProvideMyTopicListPresenter(MyTopicListFragmentModule instance, IMyTopicListView iView, IMyTopicListModel iModel) {
    // A null presenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMyTopicListPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

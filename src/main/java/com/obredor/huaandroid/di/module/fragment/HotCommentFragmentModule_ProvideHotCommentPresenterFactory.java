/*
 * Builds a HotCommentPresenter by resolving a view and a model from two providers and handing them
 * to the module's provideHotCommentPresenter. get() calls provideInstance, which resolves both
 * providers and calls the static proxy, where the module builds the presenter and a null result is
 * rejected. Since the module creates a new presenter each time, each get() returns a new one.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;
import com.obredor.huaandroid.mvp.presenter.HotCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of HotCommentFragmentModule.provideHotCommentPresenter (written by hand: no annotation processor runs).
 */
public final class HotCommentFragmentModule_ProvideHotCommentPresenterFactory implements Factory<HotCommentPresenter> {
  private final HotCommentFragmentModule module;

  /**
   * Not asked at construction; read once per presenter built.
   */
  private final Provider<IHotCommentView> iViewProvider;

  private final Provider<IHotCommentModel> iModelProvider;

  public HotCommentFragmentModule_ProvideHotCommentPresenterFactory(HotCommentFragmentModule module, Provider<IHotCommentView> iViewProvider, Provider<IHotCommentModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public HotCommentPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static HotCommentPresenter provideInstance(HotCommentFragmentModule module, Provider<IHotCommentView> iViewProvider,
      Provider<IHotCommentModel> iModelProvider) {
    // The view is resolved before the model by left-to-right argument order; if either provider
    // throws, the module method never runs.
    return proxyProvideHotCommentPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static HotCommentFragmentModule_ProvideHotCommentPresenterFactory create(HotCommentFragmentModule module, Provider<IHotCommentView> iViewProvider,
      Provider<IHotCommentModel> iModelProvider) {
    return new HotCommentFragmentModule_ProvideHotCommentPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static HotCommentPresenter proxyProvideHotCommentPresenter(HotCommentFragmentModule instance, IHotCommentView iView, IHotCommentModel iModel) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHotCommentPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

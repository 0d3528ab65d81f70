/*
 * Makes a ThumbsUpCommentPresenter from a view and a model. The factory holds the module and two
 * providers. On get(), it reads the view, then the model, and hands both to the module's
 * provideThumbsUpCommentPresenter, which creates a new presenter each time it is called. The
 * static create, provideInstance and proxy methods let callers build the factory, or skip it and
 * supply the values directly.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of ThumbsUpCommentFragmentModule.provideThumbsUpCommentPresenter (written by hand: no annotation processor runs).
 */
public final class ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory implements Factory<ThumbsUpCommentPresenter> {
  private final ThumbsUpCommentFragmentModule module;

  /**
   * Source of the view; its get() runs on each presenter request, not at construction.
   */
  private final Provider<IThumbsUpCommentView> iViewProvider;

  private final Provider<IThumbsUpCommentModel> iModelProvider;

  public ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory(ThumbsUpCommentFragmentModule module, Provider<IThumbsUpCommentView> iViewProvider, Provider<IThumbsUpCommentModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ThumbsUpCommentPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static ThumbsUpCommentPresenter provideInstance(ThumbsUpCommentFragmentModule module, Provider<IThumbsUpCommentView> iViewProvider,
      Provider<IThumbsUpCommentModel> iModelProvider) {
    // Both providers are read here, view first; an exception from either stops the call before the
    // module is reached.
    return proxyProvideThumbsUpCommentPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory create(ThumbsUpCommentFragmentModule module, Provider<IThumbsUpCommentView> iViewProvider,
      Provider<IThumbsUpCommentModel> iModelProvider) {
    return new ThumbsUpCommentFragmentModule_ProvideThumbsUpCommentPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static ThumbsUpCommentPresenter proxyProvideThumbsUpCommentPresenter(ThumbsUpCommentFragmentModule instance, IThumbsUpCommentView iView, IThumbsUpCommentModel iModel) {
    // A null presenter from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideThumbsUpCommentPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a ReplyCommentPresenter by asking the module's provideReplyCommentPresenter for one. On
 * get(), the factory pulls the current view and model from its two providers and passes both to
 * the module through the static proxy. Each get() therefore reaches the module again; whether the
 * same presenter comes back depends on the scoping around this factory.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;
import com.obredor.huaandroid.mvp.presenter.ReplyCommentPresenter;
import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of ReplyCommentFragmentModule.provideReplyCommentPresenter (written by hand: no annotation processor runs).
 */
public final class ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory implements Factory<ReplyCommentPresenter> {
  private final ReplyCommentFragmentModule module;

  /**
   * Supplies the IReplyCommentView handed to the module; it is read only when get() runs, not at
   * construction.
   */
  private final Provider<IReplyCommentView> iViewProvider;

  private final Provider<IReplyCommentModel> iModelProvider;

  public ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory(ReplyCommentFragmentModule module, Provider<IReplyCommentView> iViewProvider, Provider<IReplyCommentModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ReplyCommentPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static ReplyCommentPresenter provideInstance(ReplyCommentFragmentModule module, Provider<IReplyCommentView> iViewProvider,
      Provider<IReplyCommentModel> iModelProvider) {
    // The view provider is read before the model provider, because Java evaluates arguments left
    // to right.
    return proxyProvideReplyCommentPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory create(ReplyCommentFragmentModule module, Provider<IReplyCommentView> iViewProvider,
      Provider<IReplyCommentModel> iModelProvider) {
    return new ReplyCommentFragmentModule_ProvideReplyCommentPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static ReplyCommentPresenter proxyProvideReplyCommentPresenter(ReplyCommentFragmentModule instance, IReplyCommentView iView, IReplyCommentModel iModel) {
    // A null presenter from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideReplyCommentPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

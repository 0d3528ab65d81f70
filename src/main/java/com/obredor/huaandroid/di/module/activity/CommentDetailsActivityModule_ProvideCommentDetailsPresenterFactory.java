/*
 * Builds a CommentDetailsPresenter on demand. get() passes the module and two providers to
 * provideInstance, which pulls a view and a model and hands them to the module's presenter method
 * through a null-checking proxy. Any Provider of the matching type can be passed in, so whether
 * view and model instances are shared depends on the providers given.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;
import com.obredor.huaandroid.mvp.presenter.CommentDetailsPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger 2.16 factory of CommentDetailsActivityModule.provideCommentDetailsPresenter (written by hand: no annotation processor runs).
 */
public final class CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory implements Factory<CommentDetailsPresenter> {
  private final CommentDetailsActivityModule module;

  /**
   * Asked for a view each time a presenter is built.
   */
  private final Provider<ICommentDetailsView> iViewProvider;

  /**
   * Asked for a model each time a presenter is built.
   */
  private final Provider<ICommentDetailsModel> iModelProvider;

  public CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory(CommentDetailsActivityModule module, Provider<ICommentDetailsView> iViewProvider, Provider<ICommentDetailsModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public CommentDetailsPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  /**
   * Arguments are evaluated left to right, so the view provider is asked before the model
   * provider. An exception from either stops construction before the module is called.
   */
  public static CommentDetailsPresenter provideInstance(CommentDetailsActivityModule module, Provider<ICommentDetailsView> iViewProvider,
      Provider<ICommentDetailsModel> iModelProvider) {
    return proxyProvideCommentDetailsPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory create(CommentDetailsActivityModule module, Provider<ICommentDetailsView> iViewProvider,
      Provider<ICommentDetailsModel> iModelProvider) {
    return new CommentDetailsActivityModule_ProvideCommentDetailsPresenterFactory(module, iViewProvider, iModelProvider);
  }

  /**
   * Rejects a null presenter with a NullPointerException rather than passing null on.
   */
  public static CommentDetailsPresenter proxyProvideCommentDetailsPresenter(CommentDetailsActivityModule instance, ICommentDetailsView iView, ICommentDetailsModel iModel) {
    return Preconditions.checkNotNull(instance.provideCommentDetailsPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

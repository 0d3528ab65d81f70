/*
 * Exposes the module's model method as a Factory. get() delegates through provideInstance to
 * proxyICommentDetailsModel, which calls the module and rejects a null result.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of CommentDetailsActivityModule.iCommentDetailsModel() (written by hand: no annotation processor runs).
 */
public final class CommentDetailsActivityModule_ICommentDetailsModelFactory implements Factory<ICommentDetailsModel> {
  /**
   * The module whose iCommentDetailsModel() is invoked; it is fixed at construction.
   */
  private final CommentDetailsActivityModule module;

  public CommentDetailsActivityModule_ICommentDetailsModelFactory(CommentDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ICommentDetailsModel get() {
    return provideInstance(module);
  }

  /**
   * Calls the module on every invocation and stores nothing here, so each get() yields a new
   * model.
   */
  public static ICommentDetailsModel provideInstance(CommentDetailsActivityModule module) {
    return proxyICommentDetailsModel(module);
  }

  public static CommentDetailsActivityModule_ICommentDetailsModelFactory create(CommentDetailsActivityModule module) {
    return new CommentDetailsActivityModule_ICommentDetailsModelFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the module
   * returns null.
   */
  public static ICommentDetailsModel proxyICommentDetailsModel(CommentDetailsActivityModule instance) {
    return Preconditions.checkNotNull(instance.iCommentDetailsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

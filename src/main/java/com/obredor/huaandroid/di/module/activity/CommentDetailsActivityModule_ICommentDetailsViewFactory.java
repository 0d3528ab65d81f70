/*
 * Wraps the module's view method as a Factory. get() goes through provideInstance and
 * proxyICommentDetailsView to the module, and the result is checked for null.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of CommentDetailsActivityModule.iCommentDetailsView() (written by hand: no annotation processor runs).
 */
public final class CommentDetailsActivityModule_ICommentDetailsViewFactory implements Factory<ICommentDetailsView> {
  private final CommentDetailsActivityModule module;

  public CommentDetailsActivityModule_ICommentDetailsViewFactory(CommentDetailsActivityModule module) {
    this.module = module;
  }

  @Override
  public ICommentDetailsView get() {
    return provideInstance(module);
  }

  /**
   * Returns the same view object each time, since the module only hands back the instance it was
   * built with.
   */
  public static ICommentDetailsView provideInstance(CommentDetailsActivityModule module) {
    return proxyICommentDetailsView(module);
  }

  public static CommentDetailsActivityModule_ICommentDetailsViewFactory create(CommentDetailsActivityModule module) {
    return new CommentDetailsActivityModule_ICommentDetailsViewFactory(module);
  }

  /**
   * If the module was constructed with a null view, this throws a NullPointerException carrying
   * the stated message instead of returning null.
   */
  public static ICommentDetailsView proxyICommentDetailsView(CommentDetailsActivityModule instance) {
    return Preconditions.checkNotNull(instance.iCommentDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

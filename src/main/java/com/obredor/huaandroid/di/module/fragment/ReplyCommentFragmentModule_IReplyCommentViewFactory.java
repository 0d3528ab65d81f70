/*
 * Hands out the view that a ReplyCommentFragmentModule returns from iReplyCommentView(). Callers
 * either build an instance with create(module) and call get(), or use the static provideInstance;
 * both paths end in proxyIReplyCommentView.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of ReplyCommentFragmentModule.iReplyCommentView() (written by hand: no annotation processor runs).
 */
public final class ReplyCommentFragmentModule_IReplyCommentViewFactory implements Factory<IReplyCommentView> {
  private final ReplyCommentFragmentModule module;

  public ReplyCommentFragmentModule_IReplyCommentViewFactory(ReplyCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IReplyCommentView get() {
    return provideInstance(module);
  }

  public static IReplyCommentView provideInstance(ReplyCommentFragmentModule module) {
    return proxyIReplyCommentView(module);
  }

  public static ReplyCommentFragmentModule_IReplyCommentViewFactory create(ReplyCommentFragmentModule module) {
    return new ReplyCommentFragmentModule_IReplyCommentViewFactory(module);
  }

  public static IReplyCommentView proxyIReplyCommentView(ReplyCommentFragmentModule instance) {
    // checkNotNull turns a null view from the module into a NullPointerException with this
    // message, instead of passing null on to whatever consumes the view.
    return Preconditions.checkNotNull(instance.iReplyCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives out the IThumbsUpCommentView that ThumbsUpCommentFragmentModule was built with. get()
 * forwards to provideInstance, which forwards to proxyIThumbsUpCommentView; create(module) is how
 * an instance is made.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of ThumbsUpCommentFragmentModule.iThumbsUpCommentView() (written by hand: no annotation processor runs).
 */
public final class ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory implements Factory<IThumbsUpCommentView> {
  private final ThumbsUpCommentFragmentModule module;

  public ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory(ThumbsUpCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IThumbsUpCommentView get() {
    return provideInstance(module);
  }

  public static IThumbsUpCommentView provideInstance(ThumbsUpCommentFragmentModule module) {
    return proxyIThumbsUpCommentView(module);
  }

  public static ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory create(ThumbsUpCommentFragmentModule module) {
    return new ThumbsUpCommentFragmentModule_IThumbsUpCommentViewFactory(module);
  }

  public static IThumbsUpCommentView proxyIThumbsUpCommentView(ThumbsUpCommentFragmentModule instance) {
    // iThumbsUpCommentView returns the module's stored view, so every call yields that same
    // object. If the module was built with null, the check here throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.iThumbsUpCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps HotCommentFragmentModule.iHotCommentView() as a Factory, with get(), provideInstance and
 * the static proxy chained in that order.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of HotCommentFragmentModule.iHotCommentView() (written by hand: no annotation processor runs).
 */
public final class HotCommentFragmentModule_IHotCommentViewFactory implements Factory<IHotCommentView> {
  /**
   * Set once; the factory reads from it and stores nothing else.
   */
  private final HotCommentFragmentModule module;

  public HotCommentFragmentModule_IHotCommentViewFactory(HotCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IHotCommentView get() {
    return provideInstance(module);
  }

  public static IHotCommentView provideInstance(HotCommentFragmentModule module) {
    return proxyIHotCommentView(module);
  }

  public static HotCommentFragmentModule_IHotCommentViewFactory create(HotCommentFragmentModule module) {
    return new HotCommentFragmentModule_IHotCommentViewFactory(module);
  }

  /**
   * Hands back the view the module was constructed with, identical on every call; a module built
   * with a null view makes this throw a NullPointerException with the message below.
   */
  public static IHotCommentView proxyIHotCommentView(HotCommentFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iHotCommentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Wraps HotCommentFragmentModule.iHotCommentModel() as a Factory; get() delegates to
 * provideInstance, which delegates to the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of HotCommentFragmentModule.iHotCommentModel() (written by hand: no annotation processor runs).
 */
public final class HotCommentFragmentModule_IHotCommentModelFactory implements Factory<IHotCommentModel> {
  /**
   * Set once, in the constructor or through create(module).
   */
  private final HotCommentFragmentModule module;

  public HotCommentFragmentModule_IHotCommentModelFactory(HotCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IHotCommentModel get() {
    return provideInstance(module);
  }

  public static IHotCommentModel provideInstance(HotCommentFragmentModule module) {
    return proxyIHotCommentModel(module);
  }

  public static HotCommentFragmentModule_IHotCommentModelFactory create(HotCommentFragmentModule module) {
    return new HotCommentFragmentModule_IHotCommentModelFactory(module);
  }

  /**
   * The module constructs a new HotCommentModel on each call, so every get() yields a separate
   * object; a null result throws a NullPointerException carrying the message below rather than
   * being returned.
   */
  public static IHotCommentModel proxyIHotCommentModel(HotCommentFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iHotCommentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

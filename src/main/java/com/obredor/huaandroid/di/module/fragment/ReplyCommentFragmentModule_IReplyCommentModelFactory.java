/*
 * Wraps ReplyCommentFragmentModule.iReplyCommentModel() as a Factory; get() delegates to
 * provideInstance, which delegates to the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of ReplyCommentFragmentModule.iReplyCommentModel() (written by hand: no annotation processor runs).
 */
public final class ReplyCommentFragmentModule_IReplyCommentModelFactory implements Factory<IReplyCommentModel> {
  /**
   * Set once, in the constructor or via create(module).
   */
  private final ReplyCommentFragmentModule module;

  public ReplyCommentFragmentModule_IReplyCommentModelFactory(ReplyCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IReplyCommentModel get() {
    return provideInstance(module);
  }

  public static IReplyCommentModel provideInstance(ReplyCommentFragmentModule module) {
    return proxyIReplyCommentModel(module);
  }

  public static ReplyCommentFragmentModule_IReplyCommentModelFactory create(ReplyCommentFragmentModule module) {
    return new ReplyCommentFragmentModule_IReplyCommentModelFactory(module);
  }

  /**
   * The module builds a new ReplyCommentModel per call, so every get() returns a separate object;
   * a null result throws a NullPointerException with the message below.
   */
  public static IReplyCommentModel proxyIReplyCommentModel(ReplyCommentFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iReplyCommentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

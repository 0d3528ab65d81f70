/*
 * Gives out the IThumbsUpCommentModel made by
 * ThumbsUpCommentFragmentModule.iThumbsUpCommentModel(). Both get() and the static provideInstance
 * go through proxyIThumbsUpCommentModel, which calls the module and rejects null.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of ThumbsUpCommentFragmentModule.iThumbsUpCommentModel() (written by hand: no annotation processor runs).
 */
public final class ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory implements Factory<IThumbsUpCommentModel> {
  private final ThumbsUpCommentFragmentModule module;

  public ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory(ThumbsUpCommentFragmentModule module) {
    this.module = module;
  }

  @Override
  public IThumbsUpCommentModel get() {
    return provideInstance(module);
  }

  public static IThumbsUpCommentModel provideInstance(ThumbsUpCommentFragmentModule module) {
    return proxyIThumbsUpCommentModel(module);
  }

  public static ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory create(ThumbsUpCommentFragmentModule module) {
    return new ThumbsUpCommentFragmentModule_IThumbsUpCommentModelFactory(module);
  }

  public static IThumbsUpCommentModel proxyIThumbsUpCommentModel(ThumbsUpCommentFragmentModule instance) {
    // The module builds a new ThumbsUpCommentModel on every call, so without a scoping wrapper
    // each get() yields a separate model. A null result throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.iThumbsUpCommentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands IThumbsUpNumberListModel to dependency injection by calling
 * ThumbsUpNumberListActivityModule.iThumbsUpNumberListModel and refusing null. get passes to the
 * static provideInstance, which goes through the proxy method to the module. That module method
 * builds a new ThumbsUpNumberListModel per call, and nothing here caches it.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory implements Factory<IThumbsUpNumberListModel> {
  private final ThumbsUpNumberListActivityModule module;

  public ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory(ThumbsUpNumberListActivityModule module) {
    this.module = module;
  }

  @Override
  public IThumbsUpNumberListModel get() {
    return provideInstance(module);
  }

  public static IThumbsUpNumberListModel provideInstance(ThumbsUpNumberListActivityModule module) {
    return proxyIThumbsUpNumberListModel(module);
  }

  public static ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory create(ThumbsUpNumberListActivityModule module) {
    return new ThumbsUpNumberListActivityModule_IThumbsUpNumberListModelFactory(module);
  }

  public static IThumbsUpNumberListModel proxyIThumbsUpNumberListModel(ThumbsUpNumberListActivityModule instance) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.iThumbsUpNumberListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

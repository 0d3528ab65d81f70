/*
 * Hands IThumbsUpNumberListView to dependency injection from ThumbsUpNumberListActivityModule and
 * refuses null. Every get passes through provideInstance and the proxy method to the module. The
 * module returns the view stored when it was constructed, so all calls share one view object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory implements Factory<IThumbsUpNumberListView> {
  private final ThumbsUpNumberListActivityModule module;

  public ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory(ThumbsUpNumberListActivityModule module) {
    this.module = module;
  }

  @Override
  public IThumbsUpNumberListView get() {
    return provideInstance(module);
  }

  public static IThumbsUpNumberListView provideInstance(ThumbsUpNumberListActivityModule module) {
    return proxyIThumbsUpNumberListView(module);
  }

  public static ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory create(ThumbsUpNumberListActivityModule module) {
    return new ThumbsUpNumberListActivityModule_IThumbsUpNumberListViewFactory(module);
  }

  public static IThumbsUpNumberListView proxyIThumbsUpNumberListView(ThumbsUpNumberListActivityModule instance) {
    // Fails with NullPointerException and this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.iThumbsUpNumberListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

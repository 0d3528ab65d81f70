/*
 * Presents the view held by PublishDynamicActivityModule as a Dagger Factory. get() delegates
 * through provideInstance and the proxy to the module's view method.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.IPublishDynamicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishDynamicActivityModule_IPublishDynamicViewFactory implements Factory<IPublishDynamicView> {
  private final PublishDynamicActivityModule module;

  public PublishDynamicActivityModule_IPublishDynamicViewFactory(
      PublishDynamicActivityModule module) {
    this.module = module;
  }

  @Override
  public IPublishDynamicView get() {
    return provideInstance(module);
  }

  public static IPublishDynamicView provideInstance(PublishDynamicActivityModule module) {
    return proxyIPublishDynamicView(module);
  }

  /**
   * Static alternative to the constructor that produces an equivalent factory.
   */
  public static PublishDynamicActivityModule_IPublishDynamicViewFactory create(
      PublishDynamicActivityModule module) {
    return new PublishDynamicActivityModule_IPublishDynamicViewFactory(module);
  }

  /**
   * Yields the same view instance on every call, the one given to the module's constructor. A null
   * view makes Preconditions.checkNotNull throw NullPointerException.
   */
  public static IPublishDynamicView proxyIPublishDynamicView(
      PublishDynamicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iPublishDynamicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

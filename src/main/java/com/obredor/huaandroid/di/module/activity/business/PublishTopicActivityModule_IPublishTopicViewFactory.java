/*
 * Offers the view stored in PublishTopicActivityModule as a Dagger Factory. get() calls
 * provideInstance, which calls the proxy, which calls the module's view method.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTopicActivityModule_IPublishTopicViewFactory implements Factory<IPublishTopicView> {
  private final PublishTopicActivityModule module;

  public PublishTopicActivityModule_IPublishTopicViewFactory(PublishTopicActivityModule module) {
    this.module = module;
  }

  @Override
  public IPublishTopicView get() {
    return provideInstance(module);
  }

  public static IPublishTopicView provideInstance(PublishTopicActivityModule module) {
    return proxyIPublishTopicView(module);
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static PublishTopicActivityModule_IPublishTopicViewFactory create(
      PublishTopicActivityModule module) {
    return new PublishTopicActivityModule_IPublishTopicViewFactory(module);
  }

  /**
   * Returns the view object passed to the module's constructor on every call. A null view makes
   * Preconditions.checkNotNull throw NullPointerException.
   */
  public static IPublishTopicView proxyIPublishTopicView(PublishTopicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iPublishTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

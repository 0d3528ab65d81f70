/*
 * Presents the dialog view held by PublishTopicDialogModule as a Dagger Factory. get() delegates
 * through provideInstance and the proxy to the module's iPublishTopicView method.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.IPublishTopicDialogView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTopicDialogModule_IPublishTopicViewFactory implements Factory<IPublishTopicDialogView> {
  private final PublishTopicDialogModule module;

  public PublishTopicDialogModule_IPublishTopicViewFactory(PublishTopicDialogModule module) {
    this.module = module;
  }

  @Override
  public IPublishTopicDialogView get() {
    return provideInstance(module);
  }

  public static IPublishTopicDialogView provideInstance(PublishTopicDialogModule module) {
    return proxyIPublishTopicView(module);
  }

  /**
   * Static alternative to the constructor that gives an equivalent factory.
   */
  public static PublishTopicDialogModule_IPublishTopicViewFactory create(
      PublishTopicDialogModule module) {
    return new PublishTopicDialogModule_IPublishTopicViewFactory(module);
  }

  /**
   * Returns the dialog view passed to the module's constructor on every call. A null view makes
   * Preconditions.checkNotNull throw NullPointerException.
   */
  public static IPublishTopicDialogView proxyIPublishTopicView(PublishTopicDialogModule instance) {
    return Preconditions.checkNotNull(instance.iPublishTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes PublishTopicDialogModule's model method as a Dagger Factory of IPublishTopicDialogModel.
 * get() goes through provideInstance and the proxy, and a null result is refused.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicDialogModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTopicDialogModule_IPublishTopicModelFactory implements Factory<IPublishTopicDialogModel> {
  private final PublishTopicDialogModule module;

  public PublishTopicDialogModule_IPublishTopicModelFactory(PublishTopicDialogModule module) {
    this.module = module;
  }

  @Override
  public IPublishTopicDialogModel get() {
    return provideInstance(module);
  }

  /**
   * This is the static route that get() uses. It just forwards to the proxy, so both return the
   * same thing.
   */
  public static IPublishTopicDialogModel provideInstance(PublishTopicDialogModule module) {
    return proxyIPublishTopicModel(module);
  }

  public static PublishTopicDialogModule_IPublishTopicModelFactory create(
      PublishTopicDialogModule module) {
    return new PublishTopicDialogModule_IPublishTopicModelFactory(module);
  }

  /**
   * Calls the module's iPublishTopicModel method each time, which builds a new dialog model. A
   * null return throws NullPointerException with this message.
   */
  public static IPublishTopicDialogModel proxyIPublishTopicModel(PublishTopicDialogModule instance) {
    return Preconditions.checkNotNull(instance.iPublishTopicModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

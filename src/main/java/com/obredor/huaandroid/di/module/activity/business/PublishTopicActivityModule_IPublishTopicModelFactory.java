/*
 * Turns PublishTopicActivityModule's model method into a Dagger Factory. Each get() goes through
 * the static helpers to the module, and a null model is refused.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishTopicActivityModule_IPublishTopicModelFactory implements Factory<IPublishTopicModel> {
  private final PublishTopicActivityModule module;

  public PublishTopicActivityModule_IPublishTopicModelFactory(PublishTopicActivityModule module) {
    this.module = module;
  }

  @Override
  public IPublishTopicModel get() {
    return provideInstance(module);
  }

  /**
   * get() enters here. It forwards straight to the proxy, so the two calls are interchangeable.
   */
  public static IPublishTopicModel provideInstance(PublishTopicActivityModule module) {
    return proxyIPublishTopicModel(module);
  }

  public static PublishTopicActivityModule_IPublishTopicModelFactory create(
      PublishTopicActivityModule module) {
    return new PublishTopicActivityModule_IPublishTopicModelFactory(module);
  }

  /**
   * Invokes the module method once per call. A null return raises NullPointerException with the
   * message below.
   */
  public static IPublishTopicModel proxyIPublishTopicModel(PublishTopicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iPublishTopicModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

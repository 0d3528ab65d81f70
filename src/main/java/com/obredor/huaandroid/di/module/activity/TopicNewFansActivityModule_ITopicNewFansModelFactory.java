/*
 * Hands ITopicNewFansModel to dependency injection by calling
 * TopicNewFansActivityModule.iTopicNewFansModel and refusing null. get runs through
 * provideInstance and the proxy method to the module, whose method creates a new TopicNewFansModel
 * on every call. This class stores only the module, so nothing is cached here.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicNewFansActivityModule_ITopicNewFansModelFactory implements Factory<ITopicNewFansModel> {
  private final TopicNewFansActivityModule module;

  public TopicNewFansActivityModule_ITopicNewFansModelFactory(TopicNewFansActivityModule module) {
    this.module = module;
  }

  @Override
  public ITopicNewFansModel get() {
    return provideInstance(module);
  }

  public static ITopicNewFansModel provideInstance(TopicNewFansActivityModule module) {
    return proxyITopicNewFansModel(module);
  }

  public static TopicNewFansActivityModule_ITopicNewFansModelFactory create(TopicNewFansActivityModule module) {
    return new TopicNewFansActivityModule_ITopicNewFansModelFactory(module);
  }

  public static ITopicNewFansModel proxyITopicNewFansModel(TopicNewFansActivityModule instance) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.iTopicNewFansModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for ITopicNewLikeModel that calls the module's iTopicNewLikeModel on each get().
 * Because that method constructs a new TopicNewLikeModel, this factory on its own returns a fresh
 * instance per call. get() goes through the static provideInstance and proxyITopicNewLikeModel,
 * and a null return is rejected with a NullPointerException.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicNewLikeActivityModule_ITopicNewLikeModelFactory implements Factory<ITopicNewLikeModel> {
  private final TopicNewLikeActivityModule module;

  public TopicNewLikeActivityModule_ITopicNewLikeModelFactory(TopicNewLikeActivityModule module) {
    this.module = module;
  }

  @Override
  public ITopicNewLikeModel get() {
    return provideInstance(module);
  }

  public static ITopicNewLikeModel provideInstance(TopicNewLikeActivityModule module) {
    return proxyITopicNewLikeModel(module);
  }

  public static TopicNewLikeActivityModule_ITopicNewLikeModelFactory create(
      TopicNewLikeActivityModule module) {
    return new TopicNewLikeActivityModule_ITopicNewLikeModelFactory(module);
  }

  public static ITopicNewLikeModel proxyITopicNewLikeModel(TopicNewLikeActivityModule instance) {
    return Preconditions.checkNotNull(instance.iTopicNewLikeModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

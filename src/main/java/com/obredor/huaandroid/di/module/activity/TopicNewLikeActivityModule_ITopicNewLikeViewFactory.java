/*
 * Dagger factory that returns the view stored in a TopicNewLikeActivityModule by calling its
 * iTopicNewLikeView on each get(), through the static provideInstance and proxyITopicNewLikeView.
 * The module only hands back its constructor argument, so every call yields the same object. A
 * module built with a null view makes get() throw a NullPointerException.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ITopicNewLikeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicNewLikeActivityModule_ITopicNewLikeViewFactory implements Factory<ITopicNewLikeView> {
  private final TopicNewLikeActivityModule module;

  public TopicNewLikeActivityModule_ITopicNewLikeViewFactory(TopicNewLikeActivityModule module) {
    this.module = module;
  }

  @Override
  public ITopicNewLikeView get() {
    return provideInstance(module);
  }

  public static ITopicNewLikeView provideInstance(TopicNewLikeActivityModule module) {
    return proxyITopicNewLikeView(module);
  }

  public static TopicNewLikeActivityModule_ITopicNewLikeViewFactory create(
      TopicNewLikeActivityModule module) {
    return new TopicNewLikeActivityModule_ITopicNewLikeViewFactory(module);
  }

  public static ITopicNewLikeView proxyITopicNewLikeView(TopicNewLikeActivityModule instance) {
    return Preconditions.checkNotNull(instance.iTopicNewLikeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

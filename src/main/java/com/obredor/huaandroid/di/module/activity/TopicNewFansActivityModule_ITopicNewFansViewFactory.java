/*
 * Hands Dagger the topic-new-fans view that TopicNewFansActivityModule.iTopicNewFansView()
 * returns. It wraps that module method in a Factory whose get() goes through provideInstance to
 * the null-checking proxy.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopicNewFansActivityModule_ITopicNewFansViewFactory implements Factory<ITopicNewFansView> {
  private final TopicNewFansActivityModule module;

  public TopicNewFansActivityModule_ITopicNewFansViewFactory(TopicNewFansActivityModule module) {
    this.module = module;
  }

  @Override
  public ITopicNewFansView get() {
    // Each call asks the module again; nothing is cached in this factory.
    return provideInstance(module);
  }

  public static ITopicNewFansView provideInstance(TopicNewFansActivityModule module) {
    return proxyITopicNewFansView(module);
  }

  public static TopicNewFansActivityModule_ITopicNewFansViewFactory create(TopicNewFansActivityModule module) {
    return new TopicNewFansActivityModule_ITopicNewFansViewFactory(module);
  }

  public static ITopicNewFansView proxyITopicNewFansView(TopicNewFansActivityModule instance) {
    // A null result fails fast with a NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.iTopicNewFansView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Exposes TopicListFragmentModule.iTopicListModel() as a Factory. Both the instance get() and the
 * static provideInstance end in proxyITopicListModel.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of TopicListFragmentModule.iTopicListModel() (written by hand: no annotation processor runs).
 */
public final class TopicListFragmentModule_ITopicListModelFactory implements Factory<ITopicListModel> {
  private final TopicListFragmentModule module;

  public TopicListFragmentModule_ITopicListModelFactory(TopicListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ITopicListModel get() {
    return provideInstance(module);
  }

  public static ITopicListModel provideInstance(TopicListFragmentModule module) {
    return proxyITopicListModel(module);
  }

  public static TopicListFragmentModule_ITopicListModelFactory create(TopicListFragmentModule module) {
    return new TopicListFragmentModule_ITopicListModelFactory(module);
  }

  public static ITopicListModel proxyITopicListModel(TopicListFragmentModule instance) {
    // The module makes a new TopicListModel on each call, so this factory alone hands out a
    // different model every time. A null would throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iTopicListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

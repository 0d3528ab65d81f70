/*
 * Exposes TopicListFragmentModule.iTopicListView() as a Factory. get() forwards to
 * provideInstance, then to proxyITopicListView, which makes the module call.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of TopicListFragmentModule.iTopicListView() (written by hand: no annotation processor runs).
 */
public final class TopicListFragmentModule_ITopicListViewFactory implements Factory<ITopicListView> {
  private final TopicListFragmentModule module;

  public TopicListFragmentModule_ITopicListViewFactory(TopicListFragmentModule module) {
    this.module = module;
  }

  @Override
  public ITopicListView get() {
    return provideInstance(module);
  }

  public static ITopicListView provideInstance(TopicListFragmentModule module) {
    return proxyITopicListView(module);
  }

  public static TopicListFragmentModule_ITopicListViewFactory create(TopicListFragmentModule module) {
    return new TopicListFragmentModule_ITopicListViewFactory(module);
  }

  public static ITopicListView proxyITopicListView(TopicListFragmentModule instance) {
    // The module hands back the view it was built with, so repeated calls return the same object.
    // A module built with null makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.iTopicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

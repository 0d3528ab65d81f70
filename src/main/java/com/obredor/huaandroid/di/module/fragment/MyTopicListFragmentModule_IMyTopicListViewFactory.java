/*
 * Wraps MyTopicListFragmentModule.iMyTopicListView() as a Factory, chaining get() to
 * provideInstance to the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of MyTopicListFragmentModule.iMyTopicListView() (written by hand: no annotation processor runs).
 */
public final class MyTopicListFragmentModule_IMyTopicListViewFactory implements Factory<IMyTopicListView> {
  /**
   * Assigned once; the factory holds no other state.
   */
  private final MyTopicListFragmentModule module;

  public MyTopicListFragmentModule_IMyTopicListViewFactory(MyTopicListFragmentModule module) {
    this.module = module;
  }

  @Override
  public IMyTopicListView get() {
    return provideInstance(module);
  }

  public static IMyTopicListView provideInstance(MyTopicListFragmentModule module) {
    return proxyIMyTopicListView(module);
  }

  public static MyTopicListFragmentModule_IMyTopicListViewFactory create(MyTopicListFragmentModule module) {
    return new MyTopicListFragmentModule_IMyTopicListViewFactory(module);
  }

  /**
   * Returns the view the module got in its constructor, the same object each call; a module built
   * with a null view makes this throw a NullPointerException with the message below.
   */
  public static IMyTopicListView proxyIMyTopicListView(MyTopicListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iMyTopicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

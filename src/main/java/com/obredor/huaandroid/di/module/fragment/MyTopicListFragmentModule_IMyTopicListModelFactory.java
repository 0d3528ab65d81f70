/*
 * Wraps MyTopicListFragmentModule.iMyTopicListModel() as a Factory; get() delegates to
 * provideInstance, and that to the static proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of MyTopicListFragmentModule.iMyTopicListModel() (written by hand: no annotation processor runs).
 */
public final class MyTopicListFragmentModule_IMyTopicListModelFactory implements Factory<IMyTopicListModel> {
  /**
   * Assigned once; create(module) builds the same factory as the constructor.
   */
  private final MyTopicListFragmentModule module;

  public MyTopicListFragmentModule_IMyTopicListModelFactory(MyTopicListFragmentModule module) {
    this.module = module;
  }

  @Override
  public IMyTopicListModel get() {
    return provideInstance(module);
  }

  public static IMyTopicListModel provideInstance(MyTopicListFragmentModule module) {
    return proxyIMyTopicListModel(module);
  }

  public static MyTopicListFragmentModule_IMyTopicListModelFactory create(MyTopicListFragmentModule module) {
    return new MyTopicListFragmentModule_IMyTopicListModelFactory(module);
  }

  /**
   * The module builds a new MyTopicListModel on every call, so each get() gives a distinct object;
   * a null result throws a NullPointerException with the message below.
   */
  public static IMyTopicListModel proxyIMyTopicListModel(MyTopicListFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iMyTopicListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

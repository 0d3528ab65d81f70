/*
 * Exposes the view stored in AllTopicListActivityModule as a Dagger Factory. get() reaches the
 * module's view method through provideInstance and the proxy.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTopicListActivityModule_IAllTopicListViewFactory implements Factory<IAllTopicListView> {
  private final AllTopicListActivityModule module;

  public AllTopicListActivityModule_IAllTopicListViewFactory(AllTopicListActivityModule module) {
    this.module = module;
  }

  @Override
  public IAllTopicListView get() {
    return provideInstance(module);
  }

  public static IAllTopicListView provideInstance(AllTopicListActivityModule module) {
    return proxyIAllTopicListView(module);
  }

  /**
   * Static alternative to the constructor with the same effect.
   */
  public static AllTopicListActivityModule_IAllTopicListViewFactory create(
      AllTopicListActivityModule module) {
    return new AllTopicListActivityModule_IAllTopicListViewFactory(module);
  }

  /**
   * Returns the view object the module was constructed with on every call. If that object was
   * null, Preconditions.checkNotNull throws NullPointerException with this message.
   */
  public static IAllTopicListView proxyIAllTopicListView(AllTopicListActivityModule instance) {
    return Preconditions.checkNotNull(instance.iAllTopicListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

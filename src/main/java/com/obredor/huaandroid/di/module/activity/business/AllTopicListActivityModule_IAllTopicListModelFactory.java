/*
 * Wraps AllTopicListActivityModule's model method as a Dagger Factory. Each get() call goes
 * through the static helpers to the module and rejects a null result.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllTopicListActivityModule_IAllTopicListModelFactory implements Factory<IAllTopicListModel> {
  private final AllTopicListActivityModule module;

  public AllTopicListActivityModule_IAllTopicListModelFactory(AllTopicListActivityModule module) {
    this.module = module;
  }

  @Override
  public IAllTopicListModel get() {
    return provideInstance(module);
  }

  /**
   * This is the static path that get() uses. It adds nothing to the proxy call, so both give the
   * same result for the same module.
   */
  public static IAllTopicListModel provideInstance(AllTopicListActivityModule module) {
    return proxyIAllTopicListModel(module);
  }

  public static AllTopicListActivityModule_IAllTopicListModelFactory create(
      AllTopicListActivityModule module) {
    return new AllTopicListActivityModule_IAllTopicListModelFactory(module);
  }

  /**
   * Calls the module method once per invocation. A null return throws NullPointerException with
   * the message below.
   */
  public static IAllTopicListModel proxyIAllTopicListModel(AllTopicListActivityModule instance) {
    return Preconditions.checkNotNull(instance.iAllTopicListModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts PublishDynamicActivityModule's model method to Dagger's Factory interface. get() routes
 * through provideInstance and the proxy, and a null result is refused.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IPublishDynamicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishDynamicActivityModule_IPublishDynamicModelFactory implements Factory<IPublishDynamicModel> {
  private final PublishDynamicActivityModule module;

  public PublishDynamicActivityModule_IPublishDynamicModelFactory(
      PublishDynamicActivityModule module) {
    this.module = module;
  }

  @Override
  public IPublishDynamicModel get() {
    return provideInstance(module);
  }

  /**
   * Same result as calling the proxy directly. get() uses this as its entry point.
   */
  public static IPublishDynamicModel provideInstance(PublishDynamicActivityModule module) {
    return proxyIPublishDynamicModel(module);
  }

  public static PublishDynamicActivityModule_IPublishDynamicModelFactory create(
      PublishDynamicActivityModule module) {
    return new PublishDynamicActivityModule_IPublishDynamicModelFactory(module);
  }

  /**
   * Each call invokes the module method again, so the module's new PublishDynamicModel is created
   * per call. A null return throws NullPointerException with this message.
   */
  public static IPublishDynamicModel proxyIPublishDynamicModel(
      PublishDynamicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iPublishDynamicModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

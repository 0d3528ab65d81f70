/*
 * Adapts iCreateTopicModel() to Dagger's Factory interface, routing get() through provideInstance
 * and proxyICreateTopicModel to the module.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of CreateTopicActivityModule.iCreateTopicModel() (written by hand: no annotation processor runs).
 */
public final class CreateTopicActivityModule_ICreateTopicModelFactory implements Factory<ICreateTopicModel> {
  private final CreateTopicActivityModule module;

  public CreateTopicActivityModule_ICreateTopicModelFactory(CreateTopicActivityModule module) {
    this.module = module;
  }

  @Override
  public ICreateTopicModel get() {
    return provideInstance(module);
  }

  /**
   * No result is stored, so every call produces a separate CreateTopicModel.
   */
  public static ICreateTopicModel provideInstance(CreateTopicActivityModule module) {
    return proxyICreateTopicModel(module);
  }

  /**
   * Static creator that does the same as calling the constructor.
   */
  public static CreateTopicActivityModule_ICreateTopicModelFactory create(CreateTopicActivityModule module) {
    return new CreateTopicActivityModule_ICreateTopicModelFactory(module);
  }

  /**
   * Throws a NullPointerException with the stated message if the module method returns null.
   */
  public static ICreateTopicModel proxyICreateTopicModel(CreateTopicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iCreateTopicModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts iCreateTopicView() to Factory. get() follows provideInstance and proxyICreateTopicView to
 * the module and null-checks what comes back.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of CreateTopicActivityModule.iCreateTopicView() (written by hand: no annotation processor runs).
 */
public final class CreateTopicActivityModule_ICreateTopicViewFactory implements Factory<ICreateTopicView> {
  /**
   * Source of the view; the factory never replaces it.
   */
  private final CreateTopicActivityModule module;

  public CreateTopicActivityModule_ICreateTopicViewFactory(CreateTopicActivityModule module) {
    this.module = module;
  }

  @Override
  public ICreateTopicView get() {
    return provideInstance(module);
  }

  /**
   * Each call returns the module's single stored view, so repeated get() calls give the same
   * object.
   */
  public static ICreateTopicView provideInstance(CreateTopicActivityModule module) {
    return proxyICreateTopicView(module);
  }

  public static CreateTopicActivityModule_ICreateTopicViewFactory create(CreateTopicActivityModule module) {
    return new CreateTopicActivityModule_ICreateTopicViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw a NullPointerException.
   */
  public static ICreateTopicView proxyICreateTopicView(CreateTopicActivityModule instance) {
    return Preconditions.checkNotNull(instance.iCreateTopicView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Resolves the binding phone model for the graph. get() forwards its stored module to the static
 * provideInstance(), which calls proxyIBindingPhoneModel(), so the instance and static paths run
 * the same module call and the same null check.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iBindingPhoneModel().
 */
public final class PhoneBindActivityModule_IBindingPhoneModelFactory implements Factory<IBindingPhoneModel> {
  private final PhoneBindActivityModule module;

  public PhoneBindActivityModule_IBindingPhoneModelFactory(PhoneBindActivityModule module) {
    this.module = module;
  }

  @Override
  public IBindingPhoneModel get() {
    return provideInstance(module);
  }

  public static IBindingPhoneModel provideInstance(PhoneBindActivityModule module) {
    return proxyIBindingPhoneModel(module);
  }

  public static PhoneBindActivityModule_IBindingPhoneModelFactory create(
      PhoneBindActivityModule module) {
    return new PhoneBindActivityModule_IBindingPhoneModelFactory(module);
  }

  public static IBindingPhoneModel proxyIBindingPhoneModel(PhoneBindActivityModule instance) {
    // Each call reaches a module method that creates a new BindingPhoneModel, so this factory
    // shares no model between calls; a null throws a NullPointerException.
    return Preconditions.checkNotNull(instance.iBindingPhoneModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gets ILoginModel objects from the module by the chain get(), provideInstance, proxyILoginModel,
 * iLoginModel(). The factory holds just the module, so each get() calls it again. As shown, the
 * module creates a new LoginModel every time.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iLoginModel().
 */
public final class LoginActivityModule_ILoginModelFactory implements Factory<ILoginModel> {
  private final LoginActivityModule module;

  public LoginActivityModule_ILoginModelFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public ILoginModel get() {
    return provideInstance(module);
  }

  public static ILoginModel provideInstance(LoginActivityModule module) {
    return proxyILoginModel(module);
  }

  public static LoginActivityModule_ILoginModelFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ILoginModelFactory(module);
  }

  public static ILoginModel proxyILoginModel(LoginActivityModule instance) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.iLoginModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

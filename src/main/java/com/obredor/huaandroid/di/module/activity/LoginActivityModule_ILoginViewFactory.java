/*
 * Hands out the view that LoginActivityModule was built with. get() reaches iLoginView() through
 * provideInstance and proxyILoginView, and that method returns the stored reference. Every request
 * gets the same view.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ILoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iLoginView().
 */
public final class LoginActivityModule_ILoginViewFactory implements Factory<ILoginView> {
  private final LoginActivityModule module;

  public LoginActivityModule_ILoginViewFactory(LoginActivityModule module) {
    this.module = module;
  }

  @Override
  public ILoginView get() {
    return provideInstance(module);
  }

  public static ILoginView provideInstance(LoginActivityModule module) {
    return proxyILoginView(module);
  }

  public static LoginActivityModule_ILoginViewFactory create(
      LoginActivityModule module) {
    return new LoginActivityModule_ILoginViewFactory(module);
  }

  public static ILoginView proxyILoginView(LoginActivityModule instance) {
    // Throws a NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(instance.iLoginView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

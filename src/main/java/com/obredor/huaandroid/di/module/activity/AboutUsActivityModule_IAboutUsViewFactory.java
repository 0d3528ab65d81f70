/*
 * Adapts the module's iAboutUsView() to Dagger's Factory: get() runs through provideInstance() and
 * proxyIAboutUsView(), which read the module's view and refuse null.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iAboutUsView().
 */
public final class AboutUsActivityModule_IAboutUsViewFactory implements Factory<IAboutUsView> {
  private final AboutUsActivityModule module;

  public AboutUsActivityModule_IAboutUsViewFactory(AboutUsActivityModule module) {
    this.module = module;
  }

  @Override
  public IAboutUsView get() {
    // Returns the same object on every call, because the module only hands back the field set by
    // its constructor.
    return provideInstance(module);
  }

  public static IAboutUsView provideInstance(AboutUsActivityModule module) {
    return proxyIAboutUsView(module);
  }

  public static AboutUsActivityModule_IAboutUsViewFactory create(
      AboutUsActivityModule module) {
    return new AboutUsActivityModule_IAboutUsViewFactory(module);
  }

  public static IAboutUsView proxyIAboutUsView(AboutUsActivityModule instance) {
    // Throws a NullPointerException with this message when the module was built with a null view.
    return Preconditions.checkNotNull(instance.iAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

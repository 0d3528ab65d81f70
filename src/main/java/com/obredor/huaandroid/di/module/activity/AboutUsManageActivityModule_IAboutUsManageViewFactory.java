/*
 * Hands out the view held by an AboutUsManageActivityModule: get() goes through provideInstance to
 * the proxy, which asks the module and rejects a null answer.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IAboutUsManageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iAboutUsManageView().
 */
public final class AboutUsManageActivityModule_IAboutUsManageViewFactory implements Factory<IAboutUsManageView> {
  private final AboutUsManageActivityModule module;

  public AboutUsManageActivityModule_IAboutUsManageViewFactory(AboutUsManageActivityModule module) {
    this.module = module;
  }

  @Override
  public IAboutUsManageView get() {
    return provideInstance(module);
  }

  public static IAboutUsManageView provideInstance(AboutUsManageActivityModule module) {
    return proxyIAboutUsManageView(module);
  }

  public static AboutUsManageActivityModule_IAboutUsManageViewFactory create(
      AboutUsManageActivityModule module) {
    return new AboutUsManageActivityModule_IAboutUsManageViewFactory(module);
  }

  public static IAboutUsManageView proxyIAboutUsManageView(AboutUsManageActivityModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null. A
    // module built with a null view therefore fails here on first request rather than later in the
    // presenter.
    return Preconditions.checkNotNull(instance.iAboutUsManageView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands the view held by AreaFragmentModule to Dagger, via provideInstance and a null-checking
 * proxy.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IAreaView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaFragmentModule_IAreaViewFactory implements Factory<IAreaView> {
  private final AreaFragmentModule module;

  public AreaFragmentModule_IAreaViewFactory(AreaFragmentModule module) {
    this.module = module;
  }

  @Override
  public IAreaView get() {
    // Gives back the reference passed to the module's constructor on every call.
    return provideInstance(module);
  }

  public static IAreaView provideInstance(AreaFragmentModule module) {
    return proxyIAreaView(module);
  }

  public static AreaFragmentModule_IAreaViewFactory create(AreaFragmentModule module) {
    return new AreaFragmentModule_IAreaViewFactory(module);
  }

  public static IAreaView proxyIAreaView(AreaFragmentModule instance) {
    // A null view stored in the module fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.iAreaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Gives Dagger the view stored in AreaScreenFragmentModule. It calls via provideInstance into a
 * proxy that reads the module binding and rejects null.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IAreaScreenView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaScreenFragmentModule_IAreaScreenViewFactory implements Factory<IAreaScreenView> {
  private final AreaScreenFragmentModule module;

  public AreaScreenFragmentModule_IAreaScreenViewFactory(AreaScreenFragmentModule module) {
    this.module = module;
  }

  @Override
  public IAreaScreenView get() {
    // Returns the same view reference each call, the one passed into the module.
    return provideInstance(module);
  }

  public static IAreaScreenView provideInstance(AreaScreenFragmentModule module) {
    return proxyIAreaScreenView(module);
  }

  public static AreaScreenFragmentModule_IAreaScreenViewFactory create(AreaScreenFragmentModule module) {
    return new AreaScreenFragmentModule_IAreaScreenViewFactory(module);
  }

  public static IAreaScreenView proxyIAreaScreenView(AreaScreenFragmentModule instance) {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.iAreaScreenView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

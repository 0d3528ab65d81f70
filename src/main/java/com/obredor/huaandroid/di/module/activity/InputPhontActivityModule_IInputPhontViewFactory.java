/*
 * Returns the view stored in InputPhontActivityModule. The chain get(), provideInstance,
 * proxyIInputPhontView ends in iInputPhontView(), which hands back the reference given to the
 * module's constructor. Every call yields that same object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iInputPhontView().
 */
public final class InputPhontActivityModule_IInputPhontViewFactory implements Factory<IInputPhontView> {
  private final InputPhontActivityModule module;

  public InputPhontActivityModule_IInputPhontViewFactory(InputPhontActivityModule module) {
    this.module = module;
  }

  @Override
  public IInputPhontView get() {
    return provideInstance(module);
  }

  public static IInputPhontView provideInstance(InputPhontActivityModule module) {
    return proxyIInputPhontView(module);
  }

  public static InputPhontActivityModule_IInputPhontViewFactory create(
      InputPhontActivityModule module) {
    return new InputPhontActivityModule_IInputPhontViewFactory(module);
  }

  public static IInputPhontView proxyIInputPhontView(InputPhontActivityModule instance) {
    // A module constructed with a null view makes this throw a NullPointerException with the
    // message below, rather than supply null.
    return Preconditions.checkNotNull(instance.iInputPhontView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

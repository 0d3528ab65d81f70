/*
 * Passes the view held by InputConfirmActivityModule on to whoever asks. get() goes through
 * provideInstance and proxyIInputConfirmView to iInputConfirmView(), which returns the stored
 * reference. Repeated calls therefore yield the same view object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view through the module's iInputConfirmView().
 */
public final class InputConfirmActivityModule_IInputConfirmViewFactory implements Factory<IInputConfirmView> {
  private final InputConfirmActivityModule module;

  public InputConfirmActivityModule_IInputConfirmViewFactory(InputConfirmActivityModule module) {
    this.module = module;
  }

  @Override
  public IInputConfirmView get() {
    return provideInstance(module);
  }

  public static IInputConfirmView provideInstance(InputConfirmActivityModule module) {
    return proxyIInputConfirmView(module);
  }

  public static InputConfirmActivityModule_IInputConfirmViewFactory create(
      InputConfirmActivityModule module) {
    return new InputConfirmActivityModule_IInputConfirmViewFactory(module);
  }

  public static IInputConfirmView proxyIInputConfirmView(InputConfirmActivityModule instance) {
    // If the module was built with a null view, this throws a NullPointerException with the
    // message below on the first request, instead of injecting null.
    return Preconditions.checkNotNull(instance.iInputConfirmView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out IInputConfirmModel objects by calling the module's iInputConfirmModel() through
 * provideInstance and proxyIInputConfirmModel. Nothing but the module is stored, so every get()
 * makes one more call into it. The module as shown builds a new InputConfirmModel on each such
 * call.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iInputConfirmModel().
 */
public final class InputConfirmActivityModule_IInputConfirmModelFactory implements Factory<IInputConfirmModel> {
  private final InputConfirmActivityModule module;

  public InputConfirmActivityModule_IInputConfirmModelFactory(InputConfirmActivityModule module) {
    this.module = module;
  }

  @Override
  public IInputConfirmModel get() {
    return provideInstance(module);
  }

  public static IInputConfirmModel provideInstance(InputConfirmActivityModule module) {
    return proxyIInputConfirmModel(module);
  }

  public static InputConfirmActivityModule_IInputConfirmModelFactory create(
      InputConfirmActivityModule module) {
    return new InputConfirmActivityModule_IInputConfirmModelFactory(module);
  }

  public static IInputConfirmModel proxyIInputConfirmModel(InputConfirmActivityModule instance) {
    // checkNotNull turns a null model into a NullPointerException with this message, so callers
    // only ever see a non-null model.
    return Preconditions.checkNotNull(instance.iInputConfirmModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

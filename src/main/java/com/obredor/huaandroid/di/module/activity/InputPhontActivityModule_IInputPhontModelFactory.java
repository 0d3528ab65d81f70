/*
 * Supplies IInputPhontModel objects by going from get() through provideInstance and
 * proxyIInputPhontModel to the module's iInputPhontModel(). Only the module is stored, so every
 * get() is one more module call. As the module is shown, each such call creates a new
 * InputPhontModel.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the model through the module's iInputPhontModel().
 */
public final class InputPhontActivityModule_IInputPhontModelFactory implements Factory<IInputPhontModel> {
  private final InputPhontActivityModule module;

  public InputPhontActivityModule_IInputPhontModelFactory(InputPhontActivityModule module) {
    this.module = module;
  }

  @Override
  public IInputPhontModel get() {
    return provideInstance(module);
  }

  public static IInputPhontModel provideInstance(InputPhontActivityModule module) {
    return proxyIInputPhontModel(module);
  }

  public static InputPhontActivityModule_IInputPhontModelFactory create(
      InputPhontActivityModule module) {
    return new InputPhontActivityModule_IInputPhontModelFactory(module);
  }

  public static IInputPhontModel proxyIInputPhontModel(InputPhontActivityModule instance) {
    // A null model is turned into a NullPointerException with this message, so no null model
    // leaves this factory.
    return Preconditions.checkNotNull(instance.iInputPhontModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the IAddPersonnelModel of an AddPersonnelActivityModule; get() delegates to
 * provideInstance, which delegates to proxyIAddPersonnelModel.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddPersonnelActivityModule_IAddPersonnelModelFactory implements Factory<IAddPersonnelModel> {
  /**
   * The module whose iAddPersonnelModel() builds the object.
   */
  private final AddPersonnelActivityModule module;

  public AddPersonnelActivityModule_IAddPersonnelModelFactory(AddPersonnelActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddPersonnelModel get() {
    // Reaches the module on every call, keeping nothing between calls.
    return provideInstance(module);
  }

  public static IAddPersonnelModel provideInstance(AddPersonnelActivityModule module) {
    return proxyIAddPersonnelModel(module);
  }

  public static AddPersonnelActivityModule_IAddPersonnelModelFactory create(AddPersonnelActivityModule module) {
    return new AddPersonnelActivityModule_IAddPersonnelModelFactory(module);
  }

  public static IAddPersonnelModel proxyIAddPersonnelModel(AddPersonnelActivityModule instance) {
    // The module makes a new AddPersonnelModel each time. A null result throws
    // NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.iAddPersonnelModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

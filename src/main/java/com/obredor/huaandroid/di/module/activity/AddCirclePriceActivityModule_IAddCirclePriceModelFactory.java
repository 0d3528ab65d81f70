/*
 * Supplies the IAddCirclePriceModel of an AddCirclePriceActivityModule: get() and the static
 * provideInstance both end in proxyIAddCirclePriceModel, which calls the module's
 * iAddCirclePriceModel() and checks the result.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddCirclePriceActivityModule_IAddCirclePriceModelFactory implements Factory<IAddCirclePriceModel> {
  private final AddCirclePriceActivityModule module;

  public AddCirclePriceActivityModule_IAddCirclePriceModelFactory(AddCirclePriceActivityModule module) {
    this.module = module;
  }

  @Override
  public IAddCirclePriceModel get() {
    return provideInstance(module);
  }

  public static IAddCirclePriceModel provideInstance(AddCirclePriceActivityModule module) {
    return proxyIAddCirclePriceModel(module);
  }

  public static AddCirclePriceActivityModule_IAddCirclePriceModelFactory create(AddCirclePriceActivityModule module) {
    return new AddCirclePriceActivityModule_IAddCirclePriceModelFactory(module);
  }

  public static IAddCirclePriceModel proxyIAddCirclePriceModel(AddCirclePriceActivityModule instance) {
    // The module builds a new AddCirclePriceModel on each call, so every pass through here without
    // an outer cache yields a separate model. A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.iAddCirclePriceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

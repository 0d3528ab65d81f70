/*
 * Resolves the new personal shop model by calling iPersonalShopNewModel() on the stored module.
 * get() leads to the static provideInstance() and then to proxyIPersonalShopNewModel(), so all
 * paths share one module call and one null check.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShopNewActivityModule_IPersonalShopNewModelFactory implements Factory<IPersonalShopNewModel> {
  private final PersonalShopNewActivityModule module;

  public PersonalShopNewActivityModule_IPersonalShopNewModelFactory(PersonalShopNewActivityModule module) {
    this.module = module;
  }

  @Override
  public IPersonalShopNewModel get() {
    return provideInstance(module);
  }

  public static IPersonalShopNewModel provideInstance(PersonalShopNewActivityModule module) {
    return proxyIPersonalShopNewModel(module);
  }

  public static PersonalShopNewActivityModule_IPersonalShopNewModelFactory create(PersonalShopNewActivityModule module) {
    return new PersonalShopNewActivityModule_IPersonalShopNewModelFactory(module);
  }

  public static IPersonalShopNewModel proxyIPersonalShopNewModel(PersonalShopNewActivityModule instance) {
    // The module makes a new model per call and the factory keeps none; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.iPersonalShopNewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

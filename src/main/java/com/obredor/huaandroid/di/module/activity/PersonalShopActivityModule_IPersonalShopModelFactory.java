/*
 * Obtains the personal shop model from the module's iPersonalShopModel(), which builds it with the
 * member id the module was given. get(), provideInstance() and proxyIPersonalShopModel() form one
 * chain ending in the non-null check.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShopActivityModule_IPersonalShopModelFactory implements Factory<IPersonalShopModel> {
  private final PersonalShopActivityModule module;

  public PersonalShopActivityModule_IPersonalShopModelFactory(PersonalShopActivityModule module) {
    this.module = module;
  }

  @Override
  public IPersonalShopModel get() {
    return provideInstance(module);
  }

  public static IPersonalShopModel provideInstance(PersonalShopActivityModule module) {
    return proxyIPersonalShopModel(module);
  }

  public static PersonalShopActivityModule_IPersonalShopModelFactory create(PersonalShopActivityModule module) {
    return new PersonalShopActivityModule_IPersonalShopModelFactory(module);
  }

  public static IPersonalShopModel proxyIPersonalShopModel(PersonalShopActivityModule instance) {
    // A null from the module throws a NullPointerException with this message; nothing is cached,
    // so each call constructs a model again.
    return Preconditions.checkNotNull(instance.iPersonalShopModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

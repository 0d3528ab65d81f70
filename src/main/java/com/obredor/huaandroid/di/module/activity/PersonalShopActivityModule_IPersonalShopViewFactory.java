/*
 * Gives out the personal shop view stored in the module by calling iPersonalShopView(). The
 * instance get() and the static provideInstance() both end in proxyIPersonalShopView(), the only
 * place the result is checked.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShopActivityModule_IPersonalShopViewFactory implements Factory<IPersonalShopView> {
  private final PersonalShopActivityModule module;

  public PersonalShopActivityModule_IPersonalShopViewFactory(PersonalShopActivityModule module) {
    this.module = module;
  }

  @Override
  public IPersonalShopView get() {
    return provideInstance(module);
  }

  public static IPersonalShopView provideInstance(PersonalShopActivityModule module) {
    return proxyIPersonalShopView(module);
  }

  public static PersonalShopActivityModule_IPersonalShopViewFactory create(PersonalShopActivityModule module) {
    return new PersonalShopActivityModule_IPersonalShopViewFactory(module);
  }

  public static IPersonalShopView proxyIPersonalShopView(PersonalShopActivityModule instance) {
    // Since the module returns one stored view, every call yields that object; a null one throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(instance.iPersonalShopView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

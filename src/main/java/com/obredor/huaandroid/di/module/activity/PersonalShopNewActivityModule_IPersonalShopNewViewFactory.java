/*
 * Returns the view stored in PersonalShopNewActivityModule through its iPersonalShopNewView().
 * get() uses the module captured by the constructor, while the static provideInstance() and
 * proxyIPersonalShopNewView() run the same lookup on any module passed in.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalShopNewActivityModule_IPersonalShopNewViewFactory implements Factory<IPersonalShopNewView> {
  private final PersonalShopNewActivityModule module;

  public PersonalShopNewActivityModule_IPersonalShopNewViewFactory(PersonalShopNewActivityModule module) {
    this.module = module;
  }

  @Override
  public IPersonalShopNewView get() {
    return provideInstance(module);
  }

  public static IPersonalShopNewView provideInstance(PersonalShopNewActivityModule module) {
    return proxyIPersonalShopNewView(module);
  }

  public static PersonalShopNewActivityModule_IPersonalShopNewViewFactory create(PersonalShopNewActivityModule module) {
    return new PersonalShopNewActivityModule_IPersonalShopNewViewFactory(module);
  }

  public static IPersonalShopNewView proxyIPersonalShopNewView(PersonalShopNewActivityModule instance) {
    // Every call returns the module's one stored view; if that view is null, checkNotNull throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.iPersonalShopNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

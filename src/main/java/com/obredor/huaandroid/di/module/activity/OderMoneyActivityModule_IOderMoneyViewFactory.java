/*
 * Supplies the IOderMoneyView that OderMoneyActivityModule was constructed with, passing it
 * through a null check on every get().
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IOderMoneyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OderMoneyActivityModule_IOderMoneyViewFactory implements Factory<IOderMoneyView> {
  private final OderMoneyActivityModule module;

  public OderMoneyActivityModule_IOderMoneyViewFactory(OderMoneyActivityModule module) {
    this.module = module;
  }

  @Override
  public IOderMoneyView get() {
    // Returns the same view object on every call, because the module method only hands back its
    // stored field.
    return provideInstance(module);
  }

  public static IOderMoneyView provideInstance(OderMoneyActivityModule module) {
    return proxyIOderMoneyView(module);
  }

  public static OderMoneyActivityModule_IOderMoneyViewFactory create(OderMoneyActivityModule module) {
    return new OderMoneyActivityModule_IOderMoneyViewFactory(module);
  }

  public static IOderMoneyView proxyIOderMoneyView(OderMoneyActivityModule instance) {
    // If the module was built with a null view, this throws NullPointerException here, so no
    // presenter receives a null view through this path.
    return Preconditions.checkNotNull(instance.iOderMoneyView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

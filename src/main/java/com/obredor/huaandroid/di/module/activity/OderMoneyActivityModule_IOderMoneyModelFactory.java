/*
 * Supplies IOderMoneyModel values to Dagger by calling OderMoneyActivityModule.iOderMoneyModel
 * through a null-checking proxy; get(), provideInstance and proxyIOderMoneyModel form one straight
 * chain.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IOderMoneyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OderMoneyActivityModule_IOderMoneyModelFactory implements Factory<IOderMoneyModel> {
  private final OderMoneyActivityModule module;

  public OderMoneyActivityModule_IOderMoneyModelFactory(OderMoneyActivityModule module) {
    this.module = module;
  }

  @Override
  public IOderMoneyModel get() {
    // Nothing is cached here, and the module method does new OderMoneyModel(), so each call yields
    // a fresh model.
    return provideInstance(module);
  }

  public static IOderMoneyModel provideInstance(OderMoneyActivityModule module) {
    return proxyIOderMoneyModel(module);
  }

  public static OderMoneyActivityModule_IOderMoneyModelFactory create(OderMoneyActivityModule module) {
    return new OderMoneyActivityModule_IOderMoneyModelFactory(module);
  }

  public static IOderMoneyModel proxyIOderMoneyModel(OderMoneyActivityModule instance) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.iOderMoneyModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that produces an ITreatWebViewModel by invoking the module's iTreatWebViewModel,
 * which creates a new TreatWebViewModel each time. get() routes through the static provideInstance
 * to proxyITreatWebViewModel, where a null result raises a NullPointerException. The factory keeps
 * no instance of its own, so repeated get() calls give distinct models.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ITreatWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TreatWebViewActivityModule_ITreatWebViewModelFactory implements Factory<ITreatWebViewModel> {
  private final TreatWebViewActivityModule module;

  public TreatWebViewActivityModule_ITreatWebViewModelFactory(TreatWebViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ITreatWebViewModel get() {
    return provideInstance(module);
  }

  public static ITreatWebViewModel provideInstance(TreatWebViewActivityModule module) {
    return proxyITreatWebViewModel(module);
  }

  public static TreatWebViewActivityModule_ITreatWebViewModelFactory create(
      TreatWebViewActivityModule module) {
    return new TreatWebViewActivityModule_ITreatWebViewModelFactory(module);
  }

  public static ITreatWebViewModel proxyITreatWebViewModel(TreatWebViewActivityModule instance) {
    return Preconditions.checkNotNull(instance.iTreatWebViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory that hands out the ITreatWebViewView held by a TreatWebViewActivityModule,
 * calling iTreatWebViewView through provideInstance and proxyITreatWebViewView on each get(). The
 * module returns its constructor argument unchanged, so all calls give one object. If that
 * argument was null, checkNotNull turns the call into a NullPointerException.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ITreatWebViewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TreatWebViewActivityModule_ITreatWebViewViewFactory implements Factory<ITreatWebViewView> {
  private final TreatWebViewActivityModule module;

  public TreatWebViewActivityModule_ITreatWebViewViewFactory(TreatWebViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ITreatWebViewView get() {
    return provideInstance(module);
  }

  public static ITreatWebViewView provideInstance(TreatWebViewActivityModule module) {
    return proxyITreatWebViewView(module);
  }

  public static TreatWebViewActivityModule_ITreatWebViewViewFactory create(
      TreatWebViewActivityModule module) {
    return new TreatWebViewActivityModule_ITreatWebViewViewFactory(module);
  }

  public static ITreatWebViewView proxyITreatWebViewView(TreatWebViewActivityModule instance) {
    return Preconditions.checkNotNull(instance.iTreatWebViewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

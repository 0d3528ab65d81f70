/*
 * Wraps iHysCirclePriceView() as a Factory. get() goes through provideInstance and
 * proxyIHysCirclePriceView to the module and null-checks the view.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IHysCirclePriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HysCirclePriceActivityModule_IHysCirclePriceViewFactory implements Factory<IHysCirclePriceView> {
  private final HysCirclePriceActivityModule module;

  public HysCirclePriceActivityModule_IHysCirclePriceViewFactory(HysCirclePriceActivityModule module) {
    this.module = module;
  }

  @Override
  public IHysCirclePriceView get() {
    return provideInstance(module);
  }

  /**
   * Each call returns the one view reference stored in the module.
   */
  public static IHysCirclePriceView provideInstance(HysCirclePriceActivityModule module) {
    return proxyIHysCirclePriceView(module);
  }

  /**
   * Static creator with the same effect as the constructor.
   */
  public static HysCirclePriceActivityModule_IHysCirclePriceViewFactory create(HysCirclePriceActivityModule module) {
    return new HysCirclePriceActivityModule_IHysCirclePriceViewFactory(module);
  }

  /**
   * A module built with a null view makes this throw a NullPointerException with the stated
   * message.
   */
  public static IHysCirclePriceView proxyIHysCirclePriceView(HysCirclePriceActivityModule instance) {
    return Preconditions.checkNotNull(instance.iHysCirclePriceView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands out the view object that BusinessCircleFragmentModule holds, through the module's
 * iBusinessCircleView() method. The instance get(), the static provideInstance and the static
 * proxy all lead into that same module call, so every path applies the same null check.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessCircleFragmentModule_IBusinessCircleViewFactory implements Factory<IBusinessCircleView> {
  /**
   * Module whose view getter is called on every get(); this factory keeps no copy of the result.
   */
  private final BusinessCircleFragmentModule module;

  public BusinessCircleFragmentModule_IBusinessCircleViewFactory(BusinessCircleFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBusinessCircleView get() {
    return provideInstance(module);
  }

  public static IBusinessCircleView provideInstance(BusinessCircleFragmentModule module) {
    return proxyIBusinessCircleView(module);
  }

  public static BusinessCircleFragmentModule_IBusinessCircleViewFactory create(BusinessCircleFragmentModule module) {
    return new BusinessCircleFragmentModule_IBusinessCircleViewFactory(module);
  }

  public static IBusinessCircleView proxyIBusinessCircleView(BusinessCircleFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iBusinessCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

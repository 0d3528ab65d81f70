/*
 * Wraps BusinessNewFragmentModule.iBusinessNewView() as a Factory. get(), provideInstance and
 * proxyIBusinessNewView form one chain that ends in the module call.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by the module (Dagger 2.16 shape, written by hand).
 */
public final class BusinessNewFragmentModule_IBusinessNewViewFactory implements Factory<IBusinessNewView> {
  private final BusinessNewFragmentModule module;

  public BusinessNewFragmentModule_IBusinessNewViewFactory(BusinessNewFragmentModule module) {
    this.module = module;
  }

  @Override
  public IBusinessNewView get() {
    return provideInstance(module);
  }

  public static IBusinessNewView provideInstance(BusinessNewFragmentModule module) {
    return proxyIBusinessNewView(module);
  }

  public static BusinessNewFragmentModule_IBusinessNewViewFactory create(
      BusinessNewFragmentModule module) {
    return new BusinessNewFragmentModule_IBusinessNewViewFactory(module);
  }

  public static IBusinessNewView proxyIBusinessNewView(BusinessNewFragmentModule instance) {
    // The module returns the view it was constructed with, so each call gives the same object. A
    // module built with a null view makes this throw a NullPointerException.
    return Preconditions.checkNotNull(instance.iBusinessNewView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Turns DynamicDetailsFragmentModule.iDynamicDetailsView() into a Factory, with get(),
 * provideInstance and the static proxy chained in that order.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger 2.16 factory of DynamicDetailsFragmentModule.iDynamicDetailsView() (written by hand: no annotation processor runs).
 */
public final class DynamicDetailsFragmentModule_IDynamicDetailsViewFactory implements Factory<IDynamicDetailsView> {
  private final DynamicDetailsFragmentModule module;

  public DynamicDetailsFragmentModule_IDynamicDetailsViewFactory(DynamicDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public IDynamicDetailsView get() {
    return provideInstance(module);
  }

  public static IDynamicDetailsView provideInstance(DynamicDetailsFragmentModule module) {
    return proxyIDynamicDetailsView(module);
  }

  public static DynamicDetailsFragmentModule_IDynamicDetailsViewFactory create(DynamicDetailsFragmentModule module) {
    return new DynamicDetailsFragmentModule_IDynamicDetailsViewFactory(module);
  }

  /**
   * Returns the view the module received in its constructor, the same object on every call; if the
   * module was built with a null view, this throws a NullPointerException with the message below
   * instead of returning null.
   */
  public static IDynamicDetailsView proxyIDynamicDetailsView(DynamicDetailsFragmentModule instance) {
    return Preconditions.checkNotNull(instance.iDynamicDetailsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Hands the supplier manager screen's view to dependency injection through
 * SupplierManagerActivityModule.iSupplierManagerView and refuses null. Calls run get, then
 * provideInstance, then the proxy method, then the module. The module returns the view it was
 * constructed with, so every get gives back that same object.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierManagerActivityModule_ISupplierManagerViewFactory implements Factory<ISupplierManagerView> {
  private final SupplierManagerActivityModule module;

  public SupplierManagerActivityModule_ISupplierManagerViewFactory(SupplierManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public ISupplierManagerView get() {
    return provideInstance(module);
  }

  public static ISupplierManagerView provideInstance(SupplierManagerActivityModule module) {
    return proxyISupplierManagerView(module);
  }

  public static SupplierManagerActivityModule_ISupplierManagerViewFactory create(SupplierManagerActivityModule module) {
    return new SupplierManagerActivityModule_ISupplierManagerViewFactory(module);
  }

  public static ISupplierManagerView proxyISupplierManagerView(SupplierManagerActivityModule instance) {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(instance.iSupplierManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

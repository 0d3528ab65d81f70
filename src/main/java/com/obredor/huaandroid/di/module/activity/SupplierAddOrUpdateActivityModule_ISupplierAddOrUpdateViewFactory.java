/*
 * Hands the add-or-update screen's view to dependency injection by asking
 * SupplierAddOrUpdateActivityModule for it and refusing a null answer. A call on an instance runs
 * get, then provideInstance, then the proxy method, then the module. Static callers can skip the
 * factory instance and call provideInstance or the proxy directly.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory implements Factory<ISupplierAddOrUpdateView> {
  private final SupplierAddOrUpdateActivityModule module;

  public SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory(SupplierAddOrUpdateActivityModule module) {
    this.module = module;
  }

  @Override
  public ISupplierAddOrUpdateView get() {
    return provideInstance(module);
  }

  public static ISupplierAddOrUpdateView provideInstance(SupplierAddOrUpdateActivityModule module) {
    return proxyISupplierAddOrUpdateView(module);
  }

  public static SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory create(SupplierAddOrUpdateActivityModule module) {
    return new SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory(module);
  }

  public static ISupplierAddOrUpdateView proxyISupplierAddOrUpdateView(SupplierAddOrUpdateActivityModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // method returns null.
    return Preconditions.checkNotNull(instance.iSupplierAddOrUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

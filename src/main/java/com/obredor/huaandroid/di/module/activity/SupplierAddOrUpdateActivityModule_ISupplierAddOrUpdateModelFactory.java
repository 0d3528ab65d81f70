/*
 * Supplies the supplier add-or-update model by calling iSupplierAddOrUpdateModel() on the module
 * given at construction. get() goes through the static provideInstance() to
 * proxyISupplierAddOrUpdateModel(), so each path shares one module call and one null check.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ISupplierAddOrUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory implements Factory<ISupplierAddOrUpdateModel> {
  private final SupplierAddOrUpdateActivityModule module;

  public SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory(SupplierAddOrUpdateActivityModule module) {
    this.module = module;
  }

  @Override
  public ISupplierAddOrUpdateModel get() {
    return provideInstance(module);
  }

  public static ISupplierAddOrUpdateModel provideInstance(SupplierAddOrUpdateActivityModule module) {
    return proxyISupplierAddOrUpdateModel(module);
  }

  public static SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory create(SupplierAddOrUpdateActivityModule module) {
    return new SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory(module);
  }

  public static ISupplierAddOrUpdateModel proxyISupplierAddOrUpdateModel(SupplierAddOrUpdateActivityModule instance) {
    // The module builds a new SupplierAddOrUpdateModel per call and this factory caches none, so
    // each get() returns a new model; a null return throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.iSupplierAddOrUpdateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

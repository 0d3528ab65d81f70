/*
 * Hands the supplier manager screen's model to dependency injection through
 * SupplierManagerActivityModule.iSupplierManagerModel and refuses null. get, provideInstance and
 * the proxy method form one chain that ends in the module call. That method runs new
 * SupplierManagerModel() and this class caches nothing, so each get made straight on this factory
 * yields a separate model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SupplierManagerActivityModule_ISupplierManagerModelFactory implements Factory<ISupplierManagerModel> {
  private final SupplierManagerActivityModule module;

  public SupplierManagerActivityModule_ISupplierManagerModelFactory(SupplierManagerActivityModule module) {
    this.module = module;
  }

  @Override
  public ISupplierManagerModel get() {
    return provideInstance(module);
  }

  public static ISupplierManagerModel provideInstance(SupplierManagerActivityModule module) {
    return proxyISupplierManagerModel(module);
  }

  public static SupplierManagerActivityModule_ISupplierManagerModelFactory create(SupplierManagerActivityModule module) {
    return new SupplierManagerActivityModule_ISupplierManagerModelFactory(module);
  }

  public static ISupplierManagerModel proxyISupplierManagerModel(SupplierManagerActivityModule instance) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.iSupplierManagerModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

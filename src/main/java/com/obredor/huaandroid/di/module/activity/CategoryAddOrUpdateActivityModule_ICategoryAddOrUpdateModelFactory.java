/*
 * Supplies the ICategoryAddOrUpdateModel of a CategoryAddOrUpdateActivityModule. get() calls
 * provideInstance, which calls proxyICategoryAddOrUpdateModel, which in turn calls the module's
 * iCategoryAddOrUpdateModel().
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory implements Factory<ICategoryAddOrUpdateModel> {
  /**
   * The factory's only state, fixed by the constructor or create().
   */
  private final CategoryAddOrUpdateActivityModule module;

  public CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory(CategoryAddOrUpdateActivityModule module) {
    this.module = module;
  }

  @Override
  public ICategoryAddOrUpdateModel get() {
    // Nothing is cached, so repeated calls reach the module again.
    return provideInstance(module);
  }

  public static ICategoryAddOrUpdateModel provideInstance(CategoryAddOrUpdateActivityModule module) {
    return proxyICategoryAddOrUpdateModel(module);
  }

  public static CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory create(CategoryAddOrUpdateActivityModule module) {
    return new CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory(module);
  }

  public static ICategoryAddOrUpdateModel proxyICategoryAddOrUpdateModel(CategoryAddOrUpdateActivityModule instance) {
    // Each pass makes the module construct a new CategoryAddOrUpdateModel. checkNotNull throws
    // NullPointerException with this message if it ever returns null.
    return Preconditions.checkNotNull(instance.iCategoryAddOrUpdateModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

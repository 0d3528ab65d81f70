/*
 * Supplies the ICategoryAddOrUpdateView stored in a CategoryAddOrUpdateActivityModule, routed from
 * get() through provideInstance to proxyICategoryAddOrUpdateView.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory implements Factory<ICategoryAddOrUpdateView> {
  /**
   * The factory keeps only this module; the view itself lives in the module.
   */
  private final CategoryAddOrUpdateActivityModule module;

  public CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory(CategoryAddOrUpdateActivityModule module) {
    this.module = module;
  }

  @Override
  public ICategoryAddOrUpdateView get() {
    return provideInstance(module);
  }

  public static ICategoryAddOrUpdateView provideInstance(CategoryAddOrUpdateActivityModule module) {
    return proxyICategoryAddOrUpdateView(module);
  }

  public static CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory create(CategoryAddOrUpdateActivityModule module) {
    return new CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory(module);
  }

  public static ICategoryAddOrUpdateView proxyICategoryAddOrUpdateView(CategoryAddOrUpdateActivityModule instance) {
    // Every call yields the one view the module was constructed with. If that was null,
    // checkNotNull throws NullPointerException carrying this message instead of returning it.
    return Preconditions.checkNotNull(instance.iCategoryAddOrUpdateView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

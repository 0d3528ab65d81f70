/*
 * Builds a CategoryAddOrUpdatePresenter on each get(), pulling the view and the model from their
 * providers and handing them to the module's provideCategoryAddOrUpdatePresenter. The constructor
 * and create() only store the module and the two providers, so no lookup happens until get() or
 * the static provideInstance is called. No presenter is kept between calls.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CategoryAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory implements Factory<CategoryAddOrUpdatePresenter> {
  private final CategoryAddOrUpdateActivityModule module;

  /**
   * Called once for each presenter built; its result is passed straight on.
   */
  private final Provider<ICategoryAddOrUpdateView> iViewProvider;

  private final Provider<ICategoryAddOrUpdateModel> iModelProvider;

  public CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory(CategoryAddOrUpdateActivityModule module,
      Provider<ICategoryAddOrUpdateView> iViewProvider, Provider<ICategoryAddOrUpdateModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public CategoryAddOrUpdatePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static CategoryAddOrUpdatePresenter provideInstance(CategoryAddOrUpdateActivityModule module,
      Provider<ICategoryAddOrUpdateView> iViewProvider, Provider<ICategoryAddOrUpdateModel> iModelProvider) {
    // Java evaluates these arguments left to right, so the view provider is asked before the model
    // provider. An exception from either leaves no presenter built.
    return proxyProvideCategoryAddOrUpdatePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory create(CategoryAddOrUpdateActivityModule module,
      Provider<ICategoryAddOrUpdateView> iViewProvider, Provider<ICategoryAddOrUpdateModel> iModelProvider) {
    return new CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static CategoryAddOrUpdatePresenter proxyProvideCategoryAddOrUpdatePresenter(CategoryAddOrUpdateActivityModule instance, ICategoryAddOrUpdateView iCategoryAddOrUpdateView,
      ICategoryAddOrUpdateModel iCategoryAddOrUpdateModel) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideCategoryAddOrUpdatePresenter(iCategoryAddOrUpdateView, iCategoryAddOrUpdateModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a CategoryAddOrUpdateActivity with its presenter through three cached Dagger providers.
 * The Builder, obtainable only from builder(), must be given a CategoryAddOrUpdateActivityModule
 * before build, and build passes it through the private constructor to initialize. initialize
 * first creates the view and model providers from that module, then the presenter provider from
 * the module and the two providers, wrapping each in DoubleCheck so its value is computed at most
 * once. The first inject call therefore builds view, model and presenter together; any later
 * inject through the same component gets that same presenter, so one component should be used per
 * activity if each activity needs its own presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule;
import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory;
import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory;
import com.obredor.huaandroid.di.module.activity.CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CategoryAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.CategoryAddOrUpdateActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CategoryAddOrUpdateActivity's presenter from a single CategoryAddOrUpdateActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerCategoryAddOrUpdateActivityComponent implements CategoryAddOrUpdateActivityComponent {
  /**
   * View binding; not read by inject, only handed to the presenter factory.
   */
  private Provider<ICategoryAddOrUpdateView> iCategoryAddOrUpdateViewProvider;

  /**
   * Model binding; not read by inject, only handed to the presenter factory.
   */
  private Provider<ICategoryAddOrUpdateModel> iCategoryAddOrUpdateModelProvider;

  /**
   * Presenter binding, the single provider inject draws from.
   */
  private Provider<CategoryAddOrUpdatePresenter> provideCategoryAddOrUpdatePresenterProvider;

  private DaggerCategoryAddOrUpdateActivityComponent(Builder builder) {
    // All three providers are set here once and never reassigned.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Has to come before the presenter provider, since that factory captures the provider objects
    // at creation and would receive null for one not yet assigned.
    this.iCategoryAddOrUpdateViewProvider =
        DoubleCheck.provider(CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateViewFactory.create(builder.categoryAddOrUpdateActivityModule));
    this.iCategoryAddOrUpdateModelProvider =
        DoubleCheck.provider(CategoryAddOrUpdateActivityModule_ICategoryAddOrUpdateModelFactory.create(builder.categoryAddOrUpdateActivityModule));
    // DoubleCheck caches the presenter, so it and its view and model are created only on the first
    // get.
    this.provideCategoryAddOrUpdatePresenterProvider =
        DoubleCheck.provider(
            CategoryAddOrUpdateActivityModule_ProvideCategoryAddOrUpdatePresenterFactory.create(
                builder.categoryAddOrUpdateActivityModule, iCategoryAddOrUpdateViewProvider, iCategoryAddOrUpdateModelProvider));
  }

  @Override
  public void inject(CategoryAddOrUpdateActivity activity) {
    injectCategoryAddOrUpdateActivity(activity);
  }

  private CategoryAddOrUpdateActivity injectCategoryAddOrUpdateActivity(CategoryAddOrUpdateActivity instance) {
    // The first call's get builds the chain; for example, injecting two activities with one
    // component gives both the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideCategoryAddOrUpdatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CategoryAddOrUpdateActivityModule categoryAddOrUpdateActivityModule;

    private Builder() {}

    public CategoryAddOrUpdateActivityComponent build() {
      // Stops with IllegalStateException naming the module class when build is called before the
      // module setter.
      if (categoryAddOrUpdateActivityModule == null) {
        throw new IllegalStateException(CategoryAddOrUpdateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryAddOrUpdateActivityComponent(this);
    }

    public Builder categoryAddOrUpdateActivityModule(CategoryAddOrUpdateActivityModule categoryAddOrUpdateActivityModule) {
      // Refuses null with NullPointerException, so the check in build only catches a setter that
      // was never called.
      this.categoryAddOrUpdateActivityModule = Preconditions.checkNotNull(categoryAddOrUpdateActivityModule);
      return this;
    }
  }
}

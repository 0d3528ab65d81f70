/*
 * Builds and injects the presenter for a SupplierAddOrUpdateActivity. The nested builder takes one
 * required SupplierAddOrUpdateActivityModule. The constructor runs initialize, which makes caching
 * providers for the view and model and passes them with the module to the presenter factory.
 * inject writes that presenter into the activity through the base-activity members injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule;
import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory;
import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory;
import com.obredor.huaandroid.di.module.activity.SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.SupplierAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.SupplierAddOrUpdateActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds three DoubleCheck providers, so each object is created at most once per component and
 * reused by every later inject.
 */
public final class DaggerSupplierAddOrUpdateActivityComponent implements SupplierAddOrUpdateActivityComponent {
  private Provider<ISupplierAddOrUpdateView> iSupplierAddOrUpdateViewProvider;

  private Provider<ISupplierAddOrUpdateModel> iSupplierAddOrUpdateModelProvider;

  private Provider<SupplierAddOrUpdatePresenter> provideSupplierAddOrUpdatePresenterProvider;

  private DaggerSupplierAddOrUpdateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This is built from the module before the presenter provider, which takes it as an argument.
    this.iSupplierAddOrUpdateViewProvider = DoubleCheck.provider(SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateViewFactory.create(builder.supplierAddOrUpdateActivityModule));
    this.iSupplierAddOrUpdateModelProvider = DoubleCheck.provider(SupplierAddOrUpdateActivityModule_ISupplierAddOrUpdateModelFactory.create(builder.supplierAddOrUpdateActivityModule));
    // The order matters here. The two providers above must be non-null when this factory is
    // created, or it would keep null references.
    this.provideSupplierAddOrUpdatePresenterProvider =
        DoubleCheck.provider(
            SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory.create(builder.supplierAddOrUpdateActivityModule, iSupplierAddOrUpdateViewProvider, iSupplierAddOrUpdateModelProvider));
  }

  @Override
  public void inject(SupplierAddOrUpdateActivity supplierAddOrUpdateActivity) {
    injectSupplierAddOrUpdateActivity(supplierAddOrUpdateActivity);
  }

  private SupplierAddOrUpdateActivity injectSupplierAddOrUpdateActivity(SupplierAddOrUpdateActivity instance) {
    // The presenter is first built on this get call. Later calls on the same component return that
    // cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideSupplierAddOrUpdatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SupplierAddOrUpdateActivityModule supplierAddOrUpdateActivityModule;

    private Builder() {}

    public SupplierAddOrUpdateActivityComponent build() {
      // initialize reads this module for all three factories, so build throws rather than wire
      // them with null.
      if (supplierAddOrUpdateActivityModule == null) {
        throw new IllegalStateException(SupplierAddOrUpdateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplierAddOrUpdateActivityComponent(this);
    }

    public Builder supplierAddOrUpdateActivityModule(SupplierAddOrUpdateActivityModule supplierAddOrUpdateActivityModule) {
      // Refuses null at once, so a bad argument is reported at the setter rather than later in
      // build.
      this.supplierAddOrUpdateActivityModule = Preconditions.checkNotNull(supplierAddOrUpdateActivityModule);
      return this;
    }
  }
}

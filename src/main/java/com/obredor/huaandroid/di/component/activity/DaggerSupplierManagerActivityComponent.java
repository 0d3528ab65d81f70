/*
 * Wires a SupplierManagerActivity to its presenter from a single required
 * SupplierManagerActivityModule. The builder collects the module and build checks it. The private
 * constructor then runs initialize, which creates the view and model providers and chains them
 * into the presenter provider. Each provider caches its first result through DoubleCheck, and
 * inject stores the cached presenter in the activity via the base-activity members injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule;
import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule_ISupplierManagerModelFactory;
import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule_ISupplierManagerViewFactory;
import com.obredor.huaandroid.di.module.activity.SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;
import com.obredor.huaandroid.mvp.presenter.SupplierManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.SupplierManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A fresh component means fresh providers, so activities injected by different components get
 * different presenters.
 */
public final class DaggerSupplierManagerActivityComponent implements SupplierManagerActivityComponent {
  private Provider<ISupplierManagerView> iSupplierManagerViewProvider;

  private Provider<ISupplierManagerModel> iSupplierManagerModelProvider;

  private Provider<SupplierManagerPresenter> provideSupplierManagerPresenterProvider;

  private DaggerSupplierManagerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the single way to start, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iSupplierManagerViewProvider = DoubleCheck.provider(SupplierManagerActivityModule_ISupplierManagerViewFactory.create(builder.supplierManagerActivityModule));
    this.iSupplierManagerModelProvider = DoubleCheck.provider(SupplierManagerActivityModule_ISupplierManagerModelFactory.create(builder.supplierManagerActivityModule));
    // This must follow the view and model assignments because the factory takes those providers as
    // arguments.
    this.provideSupplierManagerPresenterProvider =
        DoubleCheck.provider(
            SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory.create(builder.supplierManagerActivityModule, iSupplierManagerViewProvider, iSupplierManagerModelProvider));
  }

  @Override
  public void inject(SupplierManagerActivity supplierManagerActivity) {
    injectSupplierManagerActivity(supplierManagerActivity);
  }

  /**
   * Sets only the presenter field declared in the base activity and returns the same instance it
   * was given.
   */
  private SupplierManagerActivity injectSupplierManagerActivity(SupplierManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, provideSupplierManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SupplierManagerActivityModule supplierManagerActivityModule;

    private Builder() {}

    public SupplierManagerActivityComponent build() {
      // Fails build with an IllegalStateException naming the module class when the setter was
      // never called.
      if (supplierManagerActivityModule == null) {
        throw new IllegalStateException(SupplierManagerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerSupplierManagerActivityComponent(this);
    }

    public Builder supplierManagerActivityModule(SupplierManagerActivityModule supplierManagerActivityModule) {
      // checkNotNull throws on null. A repeated call overwrites the module held so far.
      this.supplierManagerActivityModule = Preconditions.checkNotNull(supplierManagerActivityModule);
      return this;
    }
  }
}

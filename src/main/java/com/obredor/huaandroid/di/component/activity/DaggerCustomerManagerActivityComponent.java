/*
 * Builds a CustomerManagerPresenter for CustomerManagerActivity. The Builder holds one
 * CustomerManagerActivityModule, whose three factories initialize wraps in caching providers. The
 * presenter factory depends on the view and model providers. inject, through its helper, reads the
 * presenter and assigns it via BaseActivity_MembersInjector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CustomerManagerActivityModule;
import com.obredor.huaandroid.di.module.activity.CustomerManagerActivityModule_ICustomerManagerModelFactory;
import com.obredor.huaandroid.di.module.activity.CustomerManagerActivityModule_ICustomerManagerViewFactory;
import com.obredor.huaandroid.di.module.activity.CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;
import com.obredor.huaandroid.mvp.presenter.CustomerManagerPresenter;
import com.obredor.huaandroid.mvp.view.activity.CustomerManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ICustomerManagerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerManagerActivityComponent implements CustomerManagerActivityComponent {
  /**
   * Used only as an input to the presenter factory in this class.
   */
  private Provider<ICustomerManagerView> iCustomerManagerViewProvider;

  /**
   * Likewise only passed to the presenter factory.
   */
  private Provider<ICustomerManagerModel> iCustomerManagerModelProvider;

  private Provider<CustomerManagerPresenter> provideCustomerManagerPresenterProvider;

  private DaggerCustomerManagerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Caching wrapper: get() runs the factory once, then hands back the stored object.
    this.iCustomerManagerViewProvider = DoubleCheck.provider(CustomerManagerActivityModule_ICustomerManagerViewFactory.create(builder.customerManagerActivityModule));
    this.iCustomerManagerModelProvider = DoubleCheck.provider(CustomerManagerActivityModule_ICustomerManagerModelFactory.create(builder.customerManagerActivityModule));
    // Ordered after the view and model assignments because it reads both fields.
    this.provideCustomerManagerPresenterProvider =
        DoubleCheck.provider(
            CustomerManagerActivityModule_ProvideCustomerManagerPresenterFactory.create(builder.customerManagerActivityModule, iCustomerManagerViewProvider, iCustomerManagerModelProvider));
  }

  @Override
  public void inject(CustomerManagerActivity customerManagerActivity) {
    injectCustomerManagerActivity(customerManagerActivity);
  }

  private CustomerManagerActivity injectCustomerManagerActivity(CustomerManagerActivity instance) {
    // The first call creates the presenter; any later inject through this component reuses it.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideCustomerManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomerManagerActivityModule customerManagerActivityModule;

    private Builder() {}

    /**
     * Two build() calls on one Builder give two components that share the module but each cache
     * their own presenter.
     */
    public CustomerManagerActivityComponent build() {
      if (customerManagerActivityModule == null) {
        // Thrown when the module setter was skipped.
        throw new IllegalStateException(CustomerManagerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerManagerActivityComponent(this);
    }

    public Builder customerManagerActivityModule(CustomerManagerActivityModule customerManagerActivityModule) {
      // A null argument raises NullPointerException immediately instead of surfacing at build().
      this.customerManagerActivityModule = Preconditions.checkNotNull(customerManagerActivityModule);
      return this;
    }
  }
}

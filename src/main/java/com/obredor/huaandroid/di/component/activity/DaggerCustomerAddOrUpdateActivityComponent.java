/*
 * Supplies CustomerAddOrUpdateActivity with its presenter. A Builder must receive a
 * CustomerAddOrUpdateActivityModule before build(). The constructor then turns that module's view,
 * model and presenter factories into caching providers, the presenter one built on top of the
 * other two. inject delegates to a helper that fetches the presenter and sets it through the base
 * activity injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule;
import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory;
import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory;
import com.obredor.huaandroid.di.module.activity.CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CustomerAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.activity.CustomerAddOrUpdateActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCustomerAddOrUpdateActivityComponent implements CustomerAddOrUpdateActivityComponent {
  private Provider<ICustomerAddOrUpdateView> iCustomerAddOrUpdateViewProvider;

  private Provider<ICustomerAddOrUpdateModel> iCustomerAddOrUpdateModelProvider;

  /**
   * Assigned last in initialize because its factory is handed the view and model provider fields.
   */
  private Provider<CustomerAddOrUpdatePresenter> provideCustomerAddOrUpdatePresenterProvider;

  private DaggerCustomerAddOrUpdateActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapped with DoubleCheck, so the first get() creates the view binding and all later get()
    // calls return that same object.
    this.iCustomerAddOrUpdateViewProvider = DoubleCheck.provider(CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateViewFactory.create(builder.customerAddOrUpdateActivityModule));
    this.iCustomerAddOrUpdateModelProvider = DoubleCheck.provider(CustomerAddOrUpdateActivityModule_ICustomerAddOrUpdateModelFactory.create(builder.customerAddOrUpdateActivityModule));
    // Receives the provider fields, not built objects, which is why those two fields must already
    // be set when this line runs.
    this.provideCustomerAddOrUpdatePresenterProvider =
        DoubleCheck.provider(
            CustomerAddOrUpdateActivityModule_ProvideCustomerAddOrUpdatePresenterFactory.create(builder.customerAddOrUpdateActivityModule, iCustomerAddOrUpdateViewProvider, iCustomerAddOrUpdateModelProvider));
  }

  @Override
  public void inject(CustomerAddOrUpdateActivity customerAddOrUpdateActivity) {
    // The helper's return value is ignored; the helper is where the presenter field gets set.
    injectCustomerAddOrUpdateActivity(customerAddOrUpdateActivity);
  }

  private CustomerAddOrUpdateActivity injectCustomerAddOrUpdateActivity(CustomerAddOrUpdateActivity instance) {
    // Each call reads the same cached provider, so two activities injected by one component share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideCustomerAddOrUpdatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private CustomerAddOrUpdateActivityModule customerAddOrUpdateActivityModule;

    private Builder() {}

    public CustomerAddOrUpdateActivityComponent build() {
      // Guards against build() without the module, throwing IllegalStateException with the
      // module's class name.
      if (customerAddOrUpdateActivityModule == null) {
        throw new IllegalStateException(CustomerAddOrUpdateActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCustomerAddOrUpdateActivityComponent(this);
    }

    public Builder customerAddOrUpdateActivityModule(CustomerAddOrUpdateActivityModule customerAddOrUpdateActivityModule) {
      // Null throws NullPointerException at once; returning this lets the setter and build() be
      // chained.
      this.customerAddOrUpdateActivityModule = Preconditions.checkNotNull(customerAddOrUpdateActivityModule);
      return this;
    }
  }
}

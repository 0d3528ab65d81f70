/*
 * Hands a BusinessNewFragment its presenter. The Builder must be given a
 * BusinessNewFragmentModule; build() then checks it and constructs the component, whose
 * initialize() creates three DoubleCheck providers from the module's factories. The presenter
 * provider is built from the module together with the view and model providers. inject() passes
 * the fragment to injectBusinessNewFragment, which takes the presenter from its provider and sets
 * it through BaseFragment_MembersInjector, so all injections from one component share one
 * presenter.
 */
package com.obredor.huaandroid.di.component.fragment.business;

import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule;
import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule_IBusinessNewModelFactory;
import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule_IBusinessNewViewFactory;
import com.obredor.huaandroid.di.module.fragment.business.BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;
import com.obredor.huaandroid.mvp.presenter.business.BusinessNewPresenter;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;
import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds BusinessNewFragment's presenter from a BusinessNewFragmentModule (Dagger 2.16 shape,
 * written by hand); each binding is kept for the component's lifetime.
 */
public final class DaggerBusinessNewFragmentComponent implements BusinessNewFragmentComponent {
  private Provider<IBusinessNewView> iBusinessNewViewProvider;

  private Provider<IBusinessNewModel> iBusinessNewModelProvider;

  /**
   * The only provider that inject() reads directly; the view and model reach the fragment only
   * through the presenter.
   */
  private Provider<BusinessNewPresenter> provideBusinessNewPresenterProvider;

  /**
   * Private, so construction happens only through Builder.build() after the module check.
   */
  private DaggerBusinessNewFragmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.iBusinessNewViewProvider =
        DoubleCheck.provider(
            BusinessNewFragmentModule_IBusinessNewViewFactory.create(
                builder.businessNewFragmentModule));

    this.iBusinessNewModelProvider =
        DoubleCheck.provider(
            BusinessNewFragmentModule_IBusinessNewModelFactory.create(
                builder.businessNewFragmentModule));

    // This assignment must stay below the other two, since the factory receives both provider
    // fields and would capture null ones otherwise.
    this.provideBusinessNewPresenterProvider =
        DoubleCheck.provider(
            BusinessNewFragmentModule_ProvideBusinessNewPresenterFactory.create(
                builder.businessNewFragmentModule,
                iBusinessNewViewProvider,
                iBusinessNewModelProvider));
  }

  @Override
  public void inject(BusinessNewFragment businessNewFragment) {
    // The fragment returned by the helper is not used here.
    injectBusinessNewFragment(businessNewFragment);
  }

  private BusinessNewFragment injectBusinessNewFragment(BusinessNewFragment instance) {
    // The first get() makes and caches the presenter, and later injections through this component
    // receive the cached instance.
    BaseFragment_MembersInjector.injectMPresenter(
        instance, provideBusinessNewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BusinessNewFragmentModule businessNewFragmentModule;

    private Builder() {}

    public BusinessNewFragmentComponent build() {
      // The setter already refuses null, so this branch covers only a Builder whose setter was
      // never called.
      if (businessNewFragmentModule == null) {
        throw new IllegalStateException(
            BusinessNewFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessNewFragmentComponent(this);
    }

    public Builder businessNewFragmentModule(
        BusinessNewFragmentModule businessNewFragmentModule) {
      // Stored only after the null check passes, and the Builder itself is returned for chaining.
      this.businessNewFragmentModule = Preconditions.checkNotNull(businessNewFragmentModule);
      return this;
    }
  }
}

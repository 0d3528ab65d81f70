/*
 * Supplies a PhoneBindActivity with a BindingPhonePresenter. The builder keeps one required
 * PhoneBindActivityModule. initialize builds cached providers for the IBindingPhoneView and
 * IBindingPhoneModel, then a presenter provider that draws on both. inject fetches the presenter
 * and sets it on the activity through the base-activity members injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule;
import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule_IBindingPhoneModelFactory;
import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule_IBindingPhoneViewFactory;
import com.obredor.huaandroid.di.module.activity.PhoneBindActivityModule_ProvideBindingPhonePresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;
import com.obredor.huaandroid.mvp.presenter.BindingPhonePresenter;
import com.obredor.huaandroid.mvp.view.activity.PhoneBindActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PhoneBindActivity's presenter from a single PhoneBindActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerPhoneBindActivityComponent implements PhoneBindActivityComponent {
  /**
   * The activity is wired to the binding-phone view, model and presenter types, not to types named
   * after the activity.
   */
  private Provider<IBindingPhoneView> iBindingPhoneViewProvider;

  private Provider<IBindingPhoneModel> iBindingPhoneModelProvider;

  private Provider<BindingPhonePresenter> provideBindingPhonePresenterProvider;

  /**
   * The constructor is private, so components are made only through Builder.build after its module
   * check.
   */
  private DaggerPhoneBindActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.iBindingPhoneViewProvider =
        DoubleCheck.provider(
            PhoneBindActivityModule_IBindingPhoneViewFactory.create(
                builder.phoneBindActivityModule));

    this.iBindingPhoneModelProvider =
        DoubleCheck.provider(
            PhoneBindActivityModule_IBindingPhoneModelFactory.create(
                builder.phoneBindActivityModule));

    // This is kept after the view and model assignments. The factory stores those providers, and
    // it would store nulls if this ran first.
    this.provideBindingPhonePresenterProvider =
        DoubleCheck.provider(
            PhoneBindActivityModule_ProvideBindingPhonePresenterFactory.create(
                builder.phoneBindActivityModule,
                iBindingPhoneViewProvider,
                iBindingPhoneModelProvider));
  }

  @Override
  public void inject(PhoneBindActivity activity) {
    injectPhoneBindActivity(activity);
  }

  /**
   * Each call returns the presenter cached by DoubleCheck, so two activities injected by one
   * component get the same presenter object.
   */
  private PhoneBindActivity injectPhoneBindActivity(PhoneBindActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideBindingPhonePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PhoneBindActivityModule phoneBindActivityModule;

    private Builder() {}

    public PhoneBindActivityComponent build() {
      // Stops build early when the module setter was skipped, instead of passing a null module to
      // the three factories.
      if (phoneBindActivityModule == null) {
        throw new IllegalStateException(
            PhoneBindActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhoneBindActivityComponent(this);
    }

    public Builder phoneBindActivityModule(
        PhoneBindActivityModule phoneBindActivityModule) {
      // A null argument throws here. Otherwise the module is stored and the builder is returned
      // for chaining.
      this.phoneBindActivityModule = Preconditions.checkNotNull(phoneBindActivityModule);
      return this;
    }
  }
}

/*
 * Supplies an AddPaymentRatioActivity with its presenter through three cached Dagger providers.
 * The Builder, obtainable only from builder(), must receive an AddPaymentRatioActivityModule
 * before build; build hands the Builder to the private constructor, which calls initialize.
 * initialize builds the view and model providers from the module, then the presenter provider from
 * the module and those two providers, each wrapped in DoubleCheck so its value is computed at most
 * once. The first inject therefore creates view, model and presenter, and later injections through
 * this component reuse the same presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule;
import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory;
import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory;
import com.obredor.huaandroid.di.module.activity.AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAddPaymentRatioModel;
import com.obredor.huaandroid.mvp.presenter.AddPaymentRatioPresenter;
import com.obredor.huaandroid.mvp.view.activity.AddPaymentRatioActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAddPaymentRatioView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddPaymentRatioActivityComponent implements AddPaymentRatioActivityComponent {
  /**
   * View binding, handed to the presenter factory rather than read by inject.
   */
  private Provider<IAddPaymentRatioView> iAddPaymentRatioViewProvider;

  /**
   * Model binding, handed to the presenter factory rather than read by inject.
   */
  private Provider<IAddPaymentRatioModel> iAddPaymentRatioModelProvider;

  /**
   * Presenter binding, the only provider inject uses directly.
   */
  private Provider<AddPaymentRatioPresenter> provideAddPaymentRatioPresenterProvider;

  private DaggerAddPaymentRatioActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // The Builder's constructor is private, so this is the only way to create one.
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the presenter provider because the presenter factory takes the provider
    // objects when created; swapping the order would pass null.
    this.iAddPaymentRatioViewProvider = DoubleCheck.provider(AddPaymentRatioActivityModule_IAddPaymentRatioViewFactory.create(builder.addPaymentRatioActivityModule));
    this.iAddPaymentRatioModelProvider = DoubleCheck.provider(AddPaymentRatioActivityModule_IAddPaymentRatioModelFactory.create(builder.addPaymentRatioActivityModule));
    // DoubleCheck makes the presenter a single instance for the whole component lifetime.
    this.provideAddPaymentRatioPresenterProvider =
        DoubleCheck.provider(
            AddPaymentRatioActivityModule_ProvideAddPaymentRatioPresenterFactory.create(builder.addPaymentRatioActivityModule, iAddPaymentRatioViewProvider, iAddPaymentRatioModelProvider));
  }

  @Override
  public void inject(AddPaymentRatioActivity addPaymentRatioActivity) {
    injectAddPaymentRatioActivity(addPaymentRatioActivity);
  }

  private AddPaymentRatioActivity injectAddPaymentRatioActivity(AddPaymentRatioActivity instance) {
    // The first get here builds the presenter and, through its inputs, the view and model.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideAddPaymentRatioPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddPaymentRatioActivityModule addPaymentRatioActivityModule;

    private Builder() {}

    public AddPaymentRatioActivityComponent build() {
      // A Builder without a module fails here with IllegalStateException naming the module class.
      if (addPaymentRatioActivityModule == null) {
        throw new IllegalStateException(AddPaymentRatioActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddPaymentRatioActivityComponent(this);
    }

    public Builder addPaymentRatioActivityModule(AddPaymentRatioActivityModule addPaymentRatioActivityModule) {
      // Rejects null with NullPointerException, so the field stays null only if this setter is
      // never called.
      this.addPaymentRatioActivityModule = Preconditions.checkNotNull(addPaymentRatioActivityModule);
      return this;
    }
  }
}

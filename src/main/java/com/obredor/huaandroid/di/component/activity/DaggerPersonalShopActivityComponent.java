/*
 * Fills in a PersonalShopActivity's presenter. The builder holds one PersonalShopActivityModule,
 * and build checks it before the private constructor calls initialize. initialize builds the view
 * and model providers from the module, then hands both with the module to the presenter factory.
 * inject writes that presenter's cached instance into the activity through the base-activity
 * members injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule;
import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule_IPersonalShopModelFactory;
import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule_IPersonalShopViewFactory;
import com.obredor.huaandroid.di.module.activity.PersonalShopActivityModule_ProvidePersonalShopPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopPresenter;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PersonalShopActivity's presenter from a single PersonalShopActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerPersonalShopActivityComponent implements PersonalShopActivityComponent {
  private Provider<IPersonalShopView> iPersonalShopViewProvider;

  private Provider<IPersonalShopModel> iPersonalShopModelProvider;

  private Provider<PersonalShopPresenter> providePersonalShopPresenterProvider;

  private DaggerPersonalShopActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iPersonalShopViewProvider =
        DoubleCheck.provider(PersonalShopActivityModule_IPersonalShopViewFactory.create(builder.personalShopActivityModule));
    this.iPersonalShopModelProvider =
        DoubleCheck.provider(PersonalShopActivityModule_IPersonalShopModelFactory.create(builder.personalShopActivityModule));
    // This depends on the two providers assigned just above, so it has to stay last in initialize.
    this.providePersonalShopPresenterProvider =
        DoubleCheck.provider(
            PersonalShopActivityModule_ProvidePersonalShopPresenterFactory.create(
                builder.personalShopActivityModule, iPersonalShopViewProvider, iPersonalShopModelProvider));
  }

  @Override
  public void inject(PersonalShopActivity activity) {
    // Delegates to the private helper, which sets only the presenter field that the base activity
    // declares.
    injectPersonalShopActivity(activity);
  }

  private PersonalShopActivity injectPersonalShopActivity(PersonalShopActivity instance) {
    // The first call creates the presenter through the factory. Later calls on this component
    // reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, providePersonalShopPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalShopActivityModule personalShopActivityModule;

    private Builder() {}

    public PersonalShopActivityComponent build() {
      // A builder whose module setter was never called cannot make a component, since all three
      // factories need the module.
      if (personalShopActivityModule == null) {
        throw new IllegalStateException(PersonalShopActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalShopActivityComponent(this);
    }

    public Builder personalShopActivityModule(PersonalShopActivityModule personalShopActivityModule) {
      // Null is refused here. A second call replaces the module held by the builder.
      this.personalShopActivityModule = Preconditions.checkNotNull(personalShopActivityModule);
      return this;
    }
  }
}

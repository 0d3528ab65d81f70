/*
 * Sets the presenter of a PersonalShopNewActivity. A component comes from builder(),
 * personalShopNewActivityModule and build, in that order. initialize then links the module's view
 * and model factories into the presenter factory, each wrapped in a caching DoubleCheck provider.
 * inject reads the presenter provider and assigns the result through the base-activity members
 * injector, so the presenter exists only after the first inject.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule;
import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule_IPersonalShopNewModelFactory;
import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule_IPersonalShopNewViewFactory;
import com.obredor.huaandroid.di.module.activity.PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopNewPresenter;
import com.obredor.huaandroid.mvp.view.activity.PersonalShopNewActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PersonalShopNewActivity's presenter from a single PersonalShopNewActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerPersonalShopNewActivityComponent implements PersonalShopNewActivityComponent {
  /**
   * Wrapped so the view is built once from the module and then reused by the presenter provider.
   */
  private Provider<IPersonalShopNewView> iPersonalShopNewViewProvider;

  private Provider<IPersonalShopNewModel> iPersonalShopNewModelProvider;

  private Provider<PersonalShopNewPresenter> providePersonalShopNewPresenterProvider;

  private DaggerPersonalShopNewActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * This is the only entry point, because the constructor is private. The builder must receive the
   * module before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and model providers are assigned first because the presenter factory below keeps
    // references to them.
    this.iPersonalShopNewViewProvider =
        DoubleCheck.provider(PersonalShopNewActivityModule_IPersonalShopNewViewFactory.create(builder.personalShopNewActivityModule));
    this.iPersonalShopNewModelProvider =
        DoubleCheck.provider(PersonalShopNewActivityModule_IPersonalShopNewModelFactory.create(builder.personalShopNewActivityModule));
    this.providePersonalShopNewPresenterProvider =
        DoubleCheck.provider(
            PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory.create(
                builder.personalShopNewActivityModule, iPersonalShopNewViewProvider, iPersonalShopNewModelProvider));
  }

  @Override
  public void inject(PersonalShopNewActivity activity) {
    injectPersonalShopNewActivity(activity);
  }

  /**
   * Returns its argument unchanged. inject ignores the return value.
   */
  private PersonalShopNewActivity injectPersonalShopNewActivity(PersonalShopNewActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, providePersonalShopNewPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PersonalShopNewActivityModule personalShopNewActivityModule;

    private Builder() {}

    public PersonalShopNewActivityComponent build() {
      // All three factories in initialize read this module. A missing one stops build with an
      // IllegalStateException naming the module class.
      if (personalShopNewActivityModule == null) {
        throw new IllegalStateException(PersonalShopNewActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPersonalShopNewActivityComponent(this);
    }

    public Builder personalShopNewActivityModule(PersonalShopNewActivityModule personalShopNewActivityModule) {
      // Null fails immediately here, so build's own check only catches a setter that was never
      // called.
      this.personalShopNewActivityModule = Preconditions.checkNotNull(personalShopNewActivityModule);
      return this;
    }
  }
}

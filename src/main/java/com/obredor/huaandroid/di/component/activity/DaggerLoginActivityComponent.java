/*
 * Supplies a LoginActivity with its presenter. The builder takes one required LoginActivityModule.
 * initialize turns that module's view and model factories into cached providers and passes both,
 * with the module, into the presenter factory. inject then reads the presenter provider and stores
 * the result in the activity through the base-activity members injector. Each provider is wrapped
 * by DoubleCheck, so a component built once hands the same presenter, view and model to every
 * inject call.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.LoginActivityModule;
import com.obredor.huaandroid.di.module.activity.LoginActivityModule_ILoginModelFactory;
import com.obredor.huaandroid.di.module.activity.LoginActivityModule_ILoginViewFactory;
import com.obredor.huaandroid.di.module.activity.LoginActivityModule_ProvideLoginPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;
import com.obredor.huaandroid.mvp.presenter.LoginPresenter;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ILoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds LoginActivity's presenter from a single LoginActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerLoginActivityComponent implements LoginActivityComponent {
  private Provider<ILoginView> iLoginViewProvider;

  private Provider<ILoginModel> iLoginModelProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private DaggerLoginActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.iLoginViewProvider =
        DoubleCheck.provider(
            LoginActivityModule_ILoginViewFactory.create(
                builder.loginActivityModule));

    this.iLoginModelProvider =
        DoubleCheck.provider(
            LoginActivityModule_ILoginModelFactory.create(
                builder.loginActivityModule));

    // This must come after the two assignments above. The presenter factory keeps the view and
    // model providers it is given, so running it first would hand it fields that are still null.
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            LoginActivityModule_ProvideLoginPresenterFactory.create(
                builder.loginActivityModule,
                iLoginViewProvider,
                iLoginModelProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Returns the same instance it was given. Only the presenter field declared in the base activity
   * is set here.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginActivityModule loginActivityModule;

    private Builder() {}

    public LoginActivityComponent build() {
      // Every factory in initialize reads this module, so build refuses to create a component
      // until the setter has been called.
      if (loginActivityModule == null) {
        throw new IllegalStateException(
            LoginActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginActivityComponent(this);
    }

    public Builder loginActivityModule(
        LoginActivityModule loginActivityModule) {
      // A null module fails here rather than at build. Calling the setter twice keeps the last
      // module.
      this.loginActivityModule = Preconditions.checkNotNull(loginActivityModule);
      return this;
    }
  }
}

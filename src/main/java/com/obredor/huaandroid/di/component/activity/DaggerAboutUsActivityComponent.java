/*
 * Connects an AboutUsActivity to its presenter through a chain of Dagger providers. A Builder
 * obtained from builder() must be given the module before build, which passes it to initialize
 * through the private constructor. initialize wraps the module's view, model and presenter
 * factories in DoubleCheck, so each value is computed at most once per component. The presenter
 * factory is handed the view and model providers, so the first inject call builds view, model and
 * presenter together, and later inject calls on the same component receive that same presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule;
import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule_IAboutUsModelFactory;
import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule_IAboutUsViewFactory;
import com.obredor.huaandroid.di.module.activity.AboutUsActivityModule_ProvideAboutUsPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IAboutUsModel;
import com.obredor.huaandroid.mvp.presenter.AboutUsPresenter;
import com.obredor.huaandroid.mvp.view.activity.AboutUsActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IAboutUsView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AboutUsActivity's presenter from a single AboutUsActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerAboutUsActivityComponent implements AboutUsActivityComponent {
  /**
   * View binding, passed to the presenter factory as its view source rather than read by inject.
   */
  private Provider<IAboutUsView> iAboutUsViewProvider;

  /**
   * Model binding, likewise only handed on to the presenter factory.
   */
  private Provider<IAboutUsModel> iAboutUsModelProvider;

  private Provider<AboutUsPresenter> provideAboutUsPresenterProvider;

  /**
   * Reached only from Builder.build, after the module has been checked to be non-null.
   */
  private DaggerAboutUsActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Must be assigned before the presenter provider below, because the presenter factory receives
    // this provider object when it is created; assigned afterwards, a null would be passed
    // instead.
    this.iAboutUsViewProvider =
        DoubleCheck.provider(
            AboutUsActivityModule_IAboutUsViewFactory.create(
                builder.aboutUsActivityModule));

    this.iAboutUsModelProvider =
        DoubleCheck.provider(
            AboutUsActivityModule_IAboutUsModelFactory.create(
                builder.aboutUsActivityModule));

    // DoubleCheck keeps the first presenter, so every activity injected through this component
    // gets the same instance.
    this.provideAboutUsPresenterProvider =
        DoubleCheck.provider(
            AboutUsActivityModule_ProvideAboutUsPresenterFactory.create(
                builder.aboutUsActivityModule,
                iAboutUsViewProvider,
                iAboutUsModelProvider));
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // The get call here triggers the whole provider chain on the first injection and returns the
    // cached presenter afterwards.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideAboutUsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AboutUsActivityModule aboutUsActivityModule;

    private Builder() {}

    public AboutUsActivityComponent build() {
      // Rejects a build in which aboutUsActivityModule was never called, naming the module class
      // in the message.
      if (aboutUsActivityModule == null) {
        throw new IllegalStateException(
            AboutUsActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAboutUsActivityComponent(this);
    }

    public Builder aboutUsActivityModule(
        AboutUsActivityModule aboutUsActivityModule) {
      // A null argument throws NullPointerException here, so the field can only be null if this
      // setter was never called.
      this.aboutUsActivityModule = Preconditions.checkNotNull(aboutUsActivityModule);
      return this;
    }
  }
}

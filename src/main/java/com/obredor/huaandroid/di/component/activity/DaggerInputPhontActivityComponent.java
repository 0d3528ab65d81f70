/*
 * Injects an InputPhontPresenter into InputPhontActivity. A Builder carrying one
 * InputPhontActivityModule is required. initialize wraps that module's view, model and presenter
 * factories in caching providers and passes the view and model providers into the presenter
 * factory. inject runs through a helper that fetches the presenter and assigns it with
 * BaseActivity_MembersInjector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule;
import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule_IInputPhontModelFactory;
import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule_IInputPhontViewFactory;
import com.obredor.huaandroid.di.module.activity.InputPhontActivityModule_ProvideInputPhontPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;
import com.obredor.huaandroid.mvp.presenter.InputPhontPresenter;
import com.obredor.huaandroid.mvp.view.activity.InputPhontActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds InputPhontActivity's presenter from a single InputPhontActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerInputPhontActivityComponent implements InputPhontActivityComponent {
  /**
   * Consumed only by the presenter factory in initialize.
   */
  private Provider<IInputPhontView> iInputPhontViewProvider;

  private Provider<IInputPhontModel> iInputPhontModelProvider;

  private Provider<InputPhontPresenter> provideInputPhontPresenterProvider;

  private DaggerInputPhontActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider wraps without calling the factory; the first get() creates the object,
    // later get() calls return it.
    this.iInputPhontViewProvider =
        DoubleCheck.provider(
            InputPhontActivityModule_IInputPhontViewFactory.create(
                builder.inputPhontActivityModule));

    this.iInputPhontModelProvider =
        DoubleCheck.provider(
            InputPhontActivityModule_IInputPhontModelFactory.create(
                builder.inputPhontActivityModule));

    // Needs the two provider fields to be non-null, hence its place after them.
    this.provideInputPhontPresenterProvider =
        DoubleCheck.provider(
            InputPhontActivityModule_ProvideInputPhontPresenterFactory.create(
                builder.inputPhontActivityModule,
                iInputPhontViewProvider,
                iInputPhontModelProvider));
  }

  @Override
  public void inject(InputPhontActivity activity) {
    // The instance returned by the helper is not used.
    injectInputPhontActivity(activity);
  }

  private InputPhontActivity injectInputPhontActivity(InputPhontActivity instance) {
    // Every inject through this component after the first gets the same presenter back.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideInputPhontPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InputPhontActivityModule inputPhontActivityModule;

    private Builder() {}

    public InputPhontActivityComponent build() {
      if (inputPhontActivityModule == null) {
        // Throws IllegalStateException with the module's canonical name when no module was set.
        throw new IllegalStateException(
            InputPhontActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInputPhontActivityComponent(this);
    }

    public Builder inputPhontActivityModule(
        InputPhontActivityModule inputPhontActivityModule) {
      // A null module throws NullPointerException here; calling again replaces the stored module.
      this.inputPhontActivityModule = Preconditions.checkNotNull(inputPhontActivityModule);
      return this;
    }
  }
}

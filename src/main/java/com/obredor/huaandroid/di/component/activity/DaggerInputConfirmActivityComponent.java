/*
 * Connects InputConfirmActivity to an InputConfirmPresenter. The Builder must receive an
 * InputConfirmActivityModule; build() checks for it and the private constructor calls initialize.
 * initialize wraps the module's view and model factories, then the presenter factory that consumes
 * both. inject forwards to a helper that reads the cached presenter and sets it through the base
 * activity injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule;
import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule_IInputConfirmModelFactory;
import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule_IInputConfirmViewFactory;
import com.obredor.huaandroid.di.module.activity.InputConfirmActivityModule_ProvideInputConfirmPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;
import com.obredor.huaandroid.mvp.presenter.InputConfirmPresenter;
import com.obredor.huaandroid.mvp.view.activity.InputConfirmActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds InputConfirmActivity's presenter from a single InputConfirmActivityModule; each binding is kept for this
 * component's lifetime.
 */
public final class DaggerInputConfirmActivityComponent implements InputConfirmActivityComponent {
  private Provider<IInputConfirmView> iInputConfirmViewProvider;

  private Provider<IInputConfirmModel> iInputConfirmModelProvider;

  /**
   * The one provider read by inject; the other two serve only as its inputs.
   */
  private Provider<InputConfirmPresenter> provideInputConfirmPresenterProvider;

  private DaggerInputConfirmActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Nothing is created yet; DoubleCheck defers the factory call to the first get() and keeps
    // that result.
    this.iInputConfirmViewProvider =
        DoubleCheck.provider(
            InputConfirmActivityModule_IInputConfirmViewFactory.create(
                builder.inputConfirmActivityModule));

    this.iInputConfirmModelProvider =
        DoubleCheck.provider(
            InputConfirmActivityModule_IInputConfirmModelFactory.create(
                builder.inputConfirmActivityModule));

    // Depends on both fields assigned just above, so it must stay last.
    this.provideInputConfirmPresenterProvider =
        DoubleCheck.provider(
            InputConfirmActivityModule_ProvideInputConfirmPresenterFactory.create(
                builder.inputConfirmActivityModule,
                iInputConfirmViewProvider,
                iInputConfirmModelProvider));
  }

  @Override
  public void inject(InputConfirmActivity activity) {
    // The helper's return value is dropped.
    injectInputConfirmActivity(activity);
  }

  private InputConfirmActivity injectInputConfirmActivity(InputConfirmActivity instance) {
    // Example: two activities injected by one component both receive the presenter created on the
    // first call.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideInputConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private InputConfirmActivityModule inputConfirmActivityModule;

    private Builder() {}

    /**
     * Each build() makes a fresh component with its own caches, even from the same Builder.
     */
    public InputConfirmActivityComponent build() {
      if (inputConfirmActivityModule == null) {
        // Reached when build() runs before inputConfirmActivityModule(...).
        throw new IllegalStateException(
            InputConfirmActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerInputConfirmActivityComponent(this);
    }

    public Builder inputConfirmActivityModule(
        InputConfirmActivityModule inputConfirmActivityModule) {
      // Null becomes an immediate NullPointerException.
      this.inputConfirmActivityModule = Preconditions.checkNotNull(inputConfirmActivityModule);
      return this;
    }
  }
}

/*
 * Supplies a CircleSettingActivity with its presenter using lambdas that call the module's provide
 * methods directly. The Builder, from builder(), must be given a CircleSettingActivityModule
 * before build; the private constructor passes it to initialize. initialize reads the module once
 * into a local and wraps three lambdas in DoubleCheck, so the view, model and presenter are each
 * computed at most once per component. The presenter lambda fetches the view and model from their
 * providers, so the first inject builds all three and later injections reuse the same presenter.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.CircleSettingActivityModule;
import com.obredor.huaandroid.mvp.model.imodel.ICircleSettingModel;
import com.obredor.huaandroid.mvp.presenter.CircleSettingPresenter;
import com.obredor.huaandroid.mvp.view.activity.CircleSettingActivity;
import com.obredor.huaandroid.mvp.view.activity.CircleSettingActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.ICircleSettingView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CircleSettingActivity's presenter from a single CircleSettingActivityModule. Each binding is cached for
 * this component's lifetime.
 */
public final class DaggerCircleSettingActivityComponent implements CircleSettingActivityComponent {
  /**
   * View binding, read by the presenter lambda.
   */
  private Provider<ICircleSettingView> iCircleSettingViewProvider;

  /**
   * Model binding, read by the presenter lambda.
   */
  private Provider<ICircleSettingModel> iCircleSettingModelProvider;

  /**
   * Presenter binding handed to the members injector on each inject call.
   */
  private Provider<CircleSettingPresenter> provideCircleSettingPresenterProvider;

  private DaggerCircleSettingActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // Only way to get a Builder, as its constructor is private.
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured once, so setting a different module on the Builder later does not affect this
    // component.
    final CircleSettingActivityModule module = builder.circleSettingActivityModule;
    // checkNotNull turns a null return from the module into a NullPointerException with the given
    // message when the value is first requested, not at build time.
    this.iCircleSettingViewProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.iCircleSettingView(), "Cannot return null from a non-@Nullable @Provides method"));
    this.iCircleSettingModelProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.iCircleSettingModel(), "Cannot return null from a non-@Nullable @Provides method"));
    // The lambda reads the view and model provider fields only when invoked, so it sees them after
    // initialize has assigned them.
    this.provideCircleSettingPresenterProvider = DoubleCheck.provider(() -> Preconditions.checkNotNull(
        module.provideCircleSettingPresenter(iCircleSettingViewProvider.get(), iCircleSettingModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method"));
  }

  @Override
  public void inject(CircleSettingActivity activity) {
    // Creates a new members injector on every call and passes it the provider itself, not an
    // already fetched presenter.
    CircleSettingActivity_MembersInjector.create(provideCircleSettingPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private CircleSettingActivityModule circleSettingActivityModule;

    private Builder() {}

    public CircleSettingActivityComponent build() {
      // Fails with IllegalStateException naming the module class if the module setter was never
      // called.
      if (circleSettingActivityModule == null) {
        throw new IllegalStateException(
            CircleSettingActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerCircleSettingActivityComponent(this);
    }

    public Builder circleSettingActivityModule(CircleSettingActivityModule circleSettingActivityModule) {
      // Null is rejected with NullPointerException, so the module captured in initialize is never
      // null.
      this.circleSettingActivityModule = Preconditions.checkNotNull(circleSettingActivityModule);
      return this;
    }
  }
}

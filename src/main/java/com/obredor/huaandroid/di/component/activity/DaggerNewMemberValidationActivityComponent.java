/*
 * Connects NewMemberValidationActivity to its presenter through Dagger. The Builder demands a
 * NewMemberValidationActivityModule, and build() turns that module's three factories into
 * DoubleCheck-wrapped providers for view, model and presenter. The presenter factory is given the
 * module plus the view and model providers. inject resolves the presenter and passes it, with the
 * activity, to BaseActivity_MembersInjector.injectMPresenter, reusing the same cached objects for
 * the life of the component.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule;
import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule_INewMemberValidationModelFactory;
import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule_INewMemberValidationViewFactory;
import com.obredor.huaandroid.di.module.activity.NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;
import com.obredor.huaandroid.mvp.presenter.NewMemberValidationPresenter;
import com.obredor.huaandroid.mvp.view.activity.NewMemberValidationActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNewMemberValidationActivityComponent implements NewMemberValidationActivityComponent {
  private Provider<INewMemberValidationView> iNewMemberValidationViewProvider;

  private Provider<INewMemberValidationModel> iNewMemberValidationModelProvider;

  /**
   * This is the only provider that inject reads directly. The view and model are reached only
   * through the presenter factory.
   */
  private Provider<NewMemberValidationPresenter> provideNewMemberValidationPresenterProvider;

  private DaggerNewMemberValidationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * These providers are lazy: building the component creates no view, model or presenter until
   * inject triggers the first get().
   */
  private void initialize(final Builder builder) {

    this.iNewMemberValidationViewProvider =
        DoubleCheck.provider(
            NewMemberValidationActivityModule_INewMemberValidationViewFactory.create(
                builder.newMemberValidationActivityModule));

    this.iNewMemberValidationModelProvider =
        DoubleCheck.provider(
            NewMemberValidationActivityModule_INewMemberValidationModelFactory.create(
                builder.newMemberValidationActivityModule));

    // This comes last because the view and model provider fields it receives must already be
    // assigned. With the order reversed, the presenter factory would get null.
    this.provideNewMemberValidationPresenterProvider =
        DoubleCheck.provider(
            NewMemberValidationActivityModule_ProvideNewMemberValidationPresenterFactory.create(
                builder.newMemberValidationActivityModule,
                iNewMemberValidationViewProvider,
                iNewMemberValidationModelProvider));
  }

  @Override
  public void inject(NewMemberValidationActivity activity) {
    // The presenter is cached per component. For example, two inject calls on one component supply
    // one presenter, while two components supply two.
    injectNewMemberValidationActivity(activity);
  }

  /**
   * Returns the instance for chaining only. The public inject discards it.
   */
  private NewMemberValidationActivity injectNewMemberValidationActivity(NewMemberValidationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideNewMemberValidationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NewMemberValidationActivityModule newMemberValidationActivityModule;

    private Builder() {}

    public NewMemberValidationActivityComponent build() {
      // Throws IllegalStateException naming the module class when the setter was skipped. Every
      // factory in initialize needs that module.
      if (newMemberValidationActivityModule == null) {
        throw new IllegalStateException(
            NewMemberValidationActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNewMemberValidationActivityComponent(this);
    }

    public Builder newMemberValidationActivityModule(NewMemberValidationActivityModule module) {
      // A null argument raises NullPointerException from Preconditions.checkNotNull. A repeat call
      // overwrites the earlier module.
      this.newMemberValidationActivityModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}

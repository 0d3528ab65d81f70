/*
 * Builds the object graph for TicketQualificationConfirmationActivity. A Builder collects the one
 * required TicketQualificationConfirmationActivityModule, the constructor turns that module into
 * three cached providers, and inject hands the resulting presenter to the activity. The view and
 * model providers feed the presenter factory, so the presenter is built from whatever view and
 * model the module supplies. Every provider is wrapped in DoubleCheck, so each object is created
 * on its first get and then reused for the life of this component instance.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule;
import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory;
import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory;
import com.obredor.huaandroid.di.module.activity.TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;
import com.obredor.huaandroid.mvp.presenter.setting.TicketQualificationConfirmationPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationConfirmationActivity;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTicketQualificationConfirmationActivityComponent
    implements TicketQualificationConfirmationActivityComponent {
  /**
   * Cached once per component and read only by the presenter factory; inject never passes the view
   * to the activity directly.
   */
  private Provider<ITicketQualificationConfirmationView> iTicketQualificationConfirmationViewProvider;

  private Provider<ITicketQualificationConfirmationModel> iTicketQualificationConfirmationModelProvider;

  private Provider<TicketQualificationConfirmationPresenter>
      provideTicketQualificationConfirmationPresenterProvider;

  /**
   * Private, so the only way in is builder().build(), which has already checked that the module is
   * set.
   */
  private DaggerTicketQualificationConfirmationActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view and model providers must be assigned before the presenter line below, because the
    // presenter factory captures these provider fields when it is created; if they were moved
    // later, it would capture null.
    this.iTicketQualificationConfirmationViewProvider =
        DoubleCheck.provider(
            TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationViewFactory
                .create(builder.ticketQualificationConfirmationActivityModule));

    this.iTicketQualificationConfirmationModelProvider =
        DoubleCheck.provider(
            TicketQualificationConfirmationActivityModule_ITicketQualificationConfirmationModelFactory
                .create(builder.ticketQualificationConfirmationActivityModule));

    // Because of DoubleCheck, a second inject call, even on another activity, receives the same
    // presenter instance built on the first call.
    this.provideTicketQualificationConfirmationPresenterProvider =
        DoubleCheck.provider(
            TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory
                .create(
                    builder.ticketQualificationConfirmationActivityModule,
                    iTicketQualificationConfirmationViewProvider,
                    iTicketQualificationConfirmationModelProvider));
  }

  @Override
  public void inject(TicketQualificationConfirmationActivity activity) {
    injectTicketQualificationConfirmationActivity(activity);
  }

  /**
   * Returns the instance for chaining, though inject ignores the return value.
   */
  private TicketQualificationConfirmationActivity injectTicketQualificationConfirmationActivity(
      TicketQualificationConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideTicketQualificationConfirmationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TicketQualificationConfirmationActivityModule ticketQualificationConfirmationActivityModule;

    private Builder() {}

    public TicketQualificationConfirmationActivityComponent build() {
      // A missing module is reported here at build time, with an IllegalStateException naming the
      // module class.
      if (ticketQualificationConfirmationActivityModule == null) {
        throw new IllegalStateException(
            TicketQualificationConfirmationActivityModule.class.getCanonicalName()
                + " must be set");
      }
      return new DaggerTicketQualificationConfirmationActivityComponent(this);
    }

    public Builder ticketQualificationConfirmationActivityModule(
        TicketQualificationConfirmationActivityModule ticketQualificationConfirmationActivityModule) {
      // Passing null throws a NullPointerException at once; calling this again replaces the
      // earlier module, since only the last one set is kept.
      this.ticketQualificationConfirmationActivityModule =
          Preconditions.checkNotNull(ticketQualificationConfirmationActivityModule);
      return this;
    }
  }
}

/*
 * Connects TicketQualificationManagerActivity to an AddTicketQualificationPresenter. The Builder
 * takes one TicketQualificationManagerActivityModule, initialize builds view, model and presenter
 * providers from it, and inject gives the presenter to the activity. The presenter factory
 * receives the view and model providers rather than built objects, so nothing is created until the
 * first inject. All three providers are wrapped in DoubleCheck, so each object is made once per
 * component and shared by every later inject.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule;
import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory;
import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory;
import com.obredor.huaandroid.di.module.activity.TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.AddTicketQualificationPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.activity.setting.TicketQualificationManagerActivity;
import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTicketQualificationMangerActivityComponent
    implements TicketQualificationMangerActivityComponent {
  private Provider<IAddTicketQualificationView> iAddTicketQualificationViewProvider;

  /**
   * Holds an ITicketQualificationManagerModel provider; it is cached and used only by the
   * presenter factory.
   */
  private Provider<ITicketQualificationManagerModel> iAddTicketQualificationModelProvider;

  private Provider<AddTicketQualificationPresenter> provideAddTicketQualificationPresenterProvider;

  /**
   * Reached only from Builder.build, after the module null check has passed.
   */
  private DaggerTicketQualificationMangerActivityComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: these two assignments come before the presenter provider because its
    // factory is created with these field values and would otherwise receive null.
    this.iAddTicketQualificationViewProvider =
        DoubleCheck.provider(
            TicketQualificationManagerActivityModule_IAddTicketQualificationViewFactory.create(
                builder.ticketQualificationManagerActivityModule));

    this.iAddTicketQualificationModelProvider =
        DoubleCheck.provider(
            TicketQualificationManagerActivityModule_IAddTicketQualificationModelFactory.create(
                builder.ticketQualificationManagerActivityModule));

    this.provideAddTicketQualificationPresenterProvider =
        DoubleCheck.provider(
            TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory.create(
                builder.ticketQualificationManagerActivityModule,
                iAddTicketQualificationViewProvider,
                iAddTicketQualificationModelProvider));
  }

  @Override
  public void inject(TicketQualificationManagerActivity activity) {
    injectTicketQualificationManagerActivity(activity);
  }

  /**
   * Calling get here is what first triggers creation of the view, model and presenter; later calls
   * return the cached presenter.
   */
  private TicketQualificationManagerActivity injectTicketQualificationManagerActivity(
      TicketQualificationManagerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(
        instance, provideAddTicketQualificationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private TicketQualificationManagerActivityModule ticketQualificationManagerActivityModule;

    private Builder() {}

    public TicketQualificationMangerActivityComponent build() {
      // A builder with no module set fails here with an IllegalStateException naming the module
      // class.
      if (ticketQualificationManagerActivityModule == null) {
        throw new IllegalStateException(
            TicketQualificationManagerActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketQualificationMangerActivityComponent(this);
    }

    public Builder ticketQualificationManagerActivityModule(
        TicketQualificationManagerActivityModule ticketQualificationManagerActivityModule) {
      // Null is rejected at once with a NullPointerException; a repeated call replaces the earlier
      // module.
      this.ticketQualificationManagerActivityModule =
          Preconditions.checkNotNull(ticketQualificationManagerActivityModule);
      return this;
    }
  }
}

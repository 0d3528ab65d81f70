/*
 * Builds TicketQualificationConfirmationPresenter for dependency injection. The constructor and
 * create store the module plus providers for the view and model. get forwards them to
 * provideInstance, which resolves both providers and hands the results to the module's
 * provideTicketQualificationConfirmationPresenter, whose result must be non-null. That module
 * method calls new on each invocation and this class holds no cache, so each get made directly
 * here gives a distinct presenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;
import com.obredor.huaandroid.mvp.presenter.setting.TicketQualificationConfirmationPresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory implements Factory<TicketQualificationConfirmationPresenter> {
  private final TicketQualificationConfirmationActivityModule module;

  /**
   * The view is resolved through this provider on every get, not once at construction.
   */
  private final Provider<ITicketQualificationConfirmationView> iViewProvider;

  private final Provider<ITicketQualificationConfirmationModel> iModelProvider;

  public TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory(TicketQualificationConfirmationActivityModule module, Provider<ITicketQualificationConfirmationView> iViewProvider, Provider<ITicketQualificationConfirmationModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public TicketQualificationConfirmationPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static TicketQualificationConfirmationPresenter provideInstance(TicketQualificationConfirmationActivityModule module, Provider<ITicketQualificationConfirmationView> iViewProvider, Provider<ITicketQualificationConfirmationModel> iModelProvider) {
    // Java evaluates the arguments left to right, so the view provider runs before the model
    // provider. If either throws, no presenter is built and the exception reaches the caller of
    // get.
    return proxyProvideTicketQualificationConfirmationPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory create(TicketQualificationConfirmationActivityModule module, Provider<ITicketQualificationConfirmationView> iViewProvider, Provider<ITicketQualificationConfirmationModel> iModelProvider) {
    return new TicketQualificationConfirmationActivityModule_ProvideTicketQualificationConfirmationPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static TicketQualificationConfirmationPresenter proxyProvideTicketQualificationConfirmationPresenter(TicketQualificationConfirmationActivityModule instance, ITicketQualificationConfirmationView iView, ITicketQualificationConfirmationModel iModel) {
    // Throws NullPointerException with this message on a null presenter.
    return Preconditions.checkNotNull(instance.provideTicketQualificationConfirmationPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

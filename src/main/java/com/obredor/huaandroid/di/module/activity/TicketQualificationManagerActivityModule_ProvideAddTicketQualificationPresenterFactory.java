/*
 * Builds AddTicketQualificationPresenter for dependency injection from an
 * IAddTicketQualificationView provider and an ITicketQualificationManagerModel provider. The
 * constructor and create only store the module and both providers. Each get goes to
 * provideInstance, which resolves the view and model and passes them to the module's
 * provideAddTicketQualificationPresenter, and the result must not be null. The module method
 * constructs a new presenter per call, and this class caches none.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.AddTicketQualificationPresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory implements Factory<AddTicketQualificationPresenter> {
  private final TicketQualificationManagerActivityModule module;

  /**
   * Looked up on every get, so the view is not read while the factory is being set up.
   */
  private final Provider<IAddTicketQualificationView> iViewProvider;

  private final Provider<ITicketQualificationManagerModel> iModelProvider;

  public TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory(TicketQualificationManagerActivityModule module, Provider<IAddTicketQualificationView> iViewProvider, Provider<ITicketQualificationManagerModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AddTicketQualificationPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AddTicketQualificationPresenter provideInstance(TicketQualificationManagerActivityModule module, Provider<IAddTicketQualificationView> iViewProvider, Provider<ITicketQualificationManagerModel> iModelProvider) {
    // Arguments are evaluated left to right, so the view provider runs first. An exception from
    // either provider means no presenter is built.
    return proxyProvideAddTicketQualificationPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory create(TicketQualificationManagerActivityModule module, Provider<IAddTicketQualificationView> iViewProvider, Provider<ITicketQualificationManagerModel> iModelProvider) {
    return new TicketQualificationManagerActivityModule_ProvideAddTicketQualificationPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AddTicketQualificationPresenter proxyProvideAddTicketQualificationPresenter(TicketQualificationManagerActivityModule instance, IAddTicketQualificationView iView, ITicketQualificationManagerModel iModel) {
    // Throws NullPointerException with this message on a null presenter.
    return Preconditions.checkNotNull(instance.provideAddTicketQualificationPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

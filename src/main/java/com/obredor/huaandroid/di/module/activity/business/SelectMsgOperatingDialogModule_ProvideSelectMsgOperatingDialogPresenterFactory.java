/*
 * Builds SelectMsgOperatingDialogPresenter for Dagger from two upstream providers, one for the
 * dialog view and one for the dialog model. get() forwards the stored module and providers to
 * provideInstance, which resolves both dependencies and hands them to the proxy. The proxy calls
 * the module's provider method and null-checks the result.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;
import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.SelectMsgOperatingDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory implements Factory<SelectMsgOperatingDialogPresenter> {
  private final SelectMsgOperatingDialogModule module;

  /**
   * Upstream binding resolved on every get(); the factory does not hold the view itself.
   */
  private final Provider<ISelectMsgOperatingDialogView> iViewProvider;

  private final Provider<ISelectMsgOperatingDialogModel> iModelProvider;

  /**
   * All three references are stored as given; the providers are not called until get().
   */
  public SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory(SelectMsgOperatingDialogModule module, Provider<ISelectMsgOperatingDialogView> iViewProvider, Provider<ISelectMsgOperatingDialogModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SelectMsgOperatingDialogPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static SelectMsgOperatingDialogPresenter provideInstance(SelectMsgOperatingDialogModule module, Provider<ISelectMsgOperatingDialogView> iViewProvider, Provider<ISelectMsgOperatingDialogModel> iModelProvider) {
    // The view is resolved before the model, and both are resolved anew per call. The module then
    // constructs a new presenter each time.
    return proxyProvideSelectMsgOperatingDialogPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory create(SelectMsgOperatingDialogModule module, Provider<ISelectMsgOperatingDialogView> iViewProvider, Provider<ISelectMsgOperatingDialogModel> iModelProvider) {
    return new SelectMsgOperatingDialogModule_ProvideSelectMsgOperatingDialogPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static SelectMsgOperatingDialogPresenter proxyProvideSelectMsgOperatingDialogPresenter(SelectMsgOperatingDialogModule instance, ISelectMsgOperatingDialogView iView, ISelectMsgOperatingDialogModel iModel) {
    // A null presenter from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSelectMsgOperatingDialogPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

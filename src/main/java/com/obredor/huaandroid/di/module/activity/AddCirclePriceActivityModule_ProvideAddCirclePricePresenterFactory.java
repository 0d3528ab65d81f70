/*
 * Produces an AddCirclePricePresenter on each get() by fetching the view and the model from the
 * two providers and handing them to the module's provideAddCirclePricePresenter. create() and the
 * constructor only store the module and providers; nothing is resolved until get() or the static
 * provideInstance runs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.AddCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory implements Factory<AddCirclePricePresenter> {
  private final AddCirclePriceActivityModule module;

  /**
   * Consulted anew on every get(); the factory never stores what it returns.
   */
  private final Provider<IAddCirclePriceView> iViewProvider;

  private final Provider<IAddCirclePriceModel> iModelProvider;

  public AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory(
      AddCirclePriceActivityModule module, Provider<IAddCirclePriceView> iViewProvider, Provider<IAddCirclePriceModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AddCirclePricePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AddCirclePricePresenter provideInstance(
      AddCirclePriceActivityModule module, Provider<IAddCirclePriceView> iViewProvider, Provider<IAddCirclePriceModel> iModelProvider) {
    // The view provider is called first, then the model provider, since Java evaluates arguments
    // left to right. A failure in either stops the presenter from being built.
    return proxyProvideAddCirclePricePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory create(
      AddCirclePriceActivityModule module, Provider<IAddCirclePriceView> iViewProvider, Provider<IAddCirclePriceModel> iModelProvider) {
    return new AddCirclePriceActivityModule_ProvideAddCirclePricePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AddCirclePricePresenter proxyProvideAddCirclePricePresenter(AddCirclePriceActivityModule instance, IAddCirclePriceView iView, IAddCirclePriceModel iModel) {
    // Rejects a null presenter with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideAddCirclePricePresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

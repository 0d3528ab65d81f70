/*
 * Builds an AddPersonnelPresenter on each get(): provideInstance fetches the view and the model
 * from their providers, and the proxy hands both to the module's provideAddPersonnelPresenter.
 * create() only wraps the module and the providers, so nothing is looked up until the first get().
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;
import com.obredor.huaandroid.mvp.presenter.AddPersonnelPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory implements Factory<AddPersonnelPresenter> {
  private final AddPersonnelActivityModule module;

  /**
   * Asked once per presenter built; its result is not kept here.
   */
  private final Provider<IAddPersonnelView> iViewProvider;

  private final Provider<IAddPersonnelModel> iModelProvider;

  public AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory(
      AddPersonnelActivityModule module, Provider<IAddPersonnelView> iViewProvider, Provider<IAddPersonnelModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AddPersonnelPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AddPersonnelPresenter provideInstance(
      AddPersonnelActivityModule module, Provider<IAddPersonnelView> iViewProvider, Provider<IAddPersonnelModel> iModelProvider) {
    // Left-to-right argument evaluation means the view provider runs before the model provider. An
    // exception from either propagates out of get().
    return proxyProvideAddPersonnelPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory create(
      AddPersonnelActivityModule module, Provider<IAddPersonnelView> iViewProvider, Provider<IAddPersonnelModel> iModelProvider) {
    return new AddPersonnelActivityModule_ProvideAddPersonnelPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AddPersonnelPresenter proxyProvideAddPersonnelPresenter(AddPersonnelActivityModule instance, IAddPersonnelView iView, IAddPersonnelModel iModel) {
    // A null return from the module throws NullPointerException with the message below rather than
    // injecting null.
    return Preconditions.checkNotNull(
        instance.provideAddPersonnelPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

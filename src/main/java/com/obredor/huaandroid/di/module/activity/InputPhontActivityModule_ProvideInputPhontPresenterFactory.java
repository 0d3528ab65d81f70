/*
 * Produces an InputPhontPresenter per get() call. The view comes from iViewProvider and the model
 * from iModelProvider, and both go to the module's provideInputPhontPresenter, whose result must
 * not be null. The factory keeps no presenter. Since the module as shown calls new, each get() on
 * this class yields a fresh presenter built from the providers' current values.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;
import com.obredor.huaandroid.mvp.presenter.InputPhontPresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a InputPhontPresenter made by the module from the view and the model of the two providers.
 */
public final class InputPhontActivityModule_ProvideInputPhontPresenterFactory implements Factory<InputPhontPresenter> {
  private final InputPhontActivityModule module;

  /**
   * Consulted anew on every get(). Only the provider is kept, never the view it returns.
   */
  private final Provider<IInputPhontView> iViewProvider;

  private final Provider<IInputPhontModel> iModelProvider;

  public InputPhontActivityModule_ProvideInputPhontPresenterFactory(
      InputPhontActivityModule module,
      Provider<IInputPhontView> iViewProvider,
      Provider<IInputPhontModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public InputPhontPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static InputPhontPresenter provideInstance(InputPhontActivityModule module,
      Provider<IInputPhontView> iViewProvider, Provider<IInputPhontModel> iModelProvider) {
    // Arguments are evaluated left to right: the view first, then the model, and only then the
    // module call. An exception from a provider stops the presenter from being built.
    return proxyProvideInputPhontPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static InputPhontActivityModule_ProvideInputPhontPresenterFactory create(
      InputPhontActivityModule module,
      Provider<IInputPhontView> iViewProvider,
      Provider<IInputPhontModel> iModelProvider) {
    return new InputPhontActivityModule_ProvideInputPhontPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static InputPhontPresenter proxyProvideInputPhontPresenter(
      InputPhontActivityModule instance, IInputPhontView iInputPhontView, IInputPhontModel iInputPhontModel) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInputPhontPresenter(iInputPhontView, iInputPhontModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

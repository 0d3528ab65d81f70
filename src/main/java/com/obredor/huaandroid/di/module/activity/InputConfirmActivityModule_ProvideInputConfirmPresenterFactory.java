/*
 * Creates an InputConfirmPresenter whenever get() is called. It takes a view from iViewProvider
 * and a model from iModelProvider, passes both to the module's provideInputConfirmPresenter, and
 * rejects a null result. The module's method as shown calls new each time, so this factory on its
 * own never reuses a presenter. Two get() calls give two distinct presenters, each built from
 * whatever the providers returned at that moment.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;
import com.obredor.huaandroid.mvp.presenter.InputConfirmPresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a InputConfirmPresenter made by the module from the view and the model of the two providers.
 */
public final class InputConfirmActivityModule_ProvideInputConfirmPresenterFactory implements Factory<InputConfirmPresenter> {
  private final InputConfirmActivityModule module;

  /**
   * Read on every get(). The factory never keeps the view itself, so whatever the provider returns
   * at that moment is the one used.
   */
  private final Provider<IInputConfirmView> iViewProvider;

  private final Provider<IInputConfirmModel> iModelProvider;

  public InputConfirmActivityModule_ProvideInputConfirmPresenterFactory(
      InputConfirmActivityModule module,
      Provider<IInputConfirmView> iViewProvider,
      Provider<IInputConfirmModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public InputConfirmPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static InputConfirmPresenter provideInstance(InputConfirmActivityModule module,
      Provider<IInputConfirmView> iViewProvider, Provider<IInputConfirmModel> iModelProvider) {
    // The view is fetched before the model, because Java evaluates arguments left to right. Both
    // are fetched before the module is called, so a failing provider stops the build early.
    return proxyProvideInputConfirmPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static InputConfirmActivityModule_ProvideInputConfirmPresenterFactory create(
      InputConfirmActivityModule module,
      Provider<IInputConfirmView> iViewProvider,
      Provider<IInputConfirmModel> iModelProvider) {
    return new InputConfirmActivityModule_ProvideInputConfirmPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static InputConfirmPresenter proxyProvideInputConfirmPresenter(
      InputConfirmActivityModule instance, IInputConfirmView iInputConfirmView, IInputConfirmModel iInputConfirmModel) {
    // A null presenter stops here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInputConfirmPresenter(iInputConfirmView, iInputConfirmModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

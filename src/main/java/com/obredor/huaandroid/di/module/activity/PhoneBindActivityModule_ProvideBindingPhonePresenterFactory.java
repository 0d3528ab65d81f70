/*
 * Each get() passes the stored module and providers to provideInstance(), which resolves a view,
 * then a model, and calls proxyProvideBindingPhonePresenter(), where the module builds the
 * presenter and a null result is rejected. The module and providers are set once by the
 * constructor or create() and never replaced. No presenter is stored in this class, so every get()
 * builds another through the module.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;
import com.obredor.huaandroid.mvp.presenter.BindingPhonePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a BindingPhonePresenter made by the module from the view and the model of the two providers.
 */
public final class PhoneBindActivityModule_ProvideBindingPhonePresenterFactory implements Factory<BindingPhonePresenter> {
  private final PhoneBindActivityModule module;

  private final Provider<IBindingPhoneView> iViewProvider;

  private final Provider<IBindingPhoneModel> iModelProvider;

  public PhoneBindActivityModule_ProvideBindingPhonePresenterFactory(
      PhoneBindActivityModule module,
      Provider<IBindingPhoneView> iViewProvider,
      Provider<IBindingPhoneModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public BindingPhonePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static BindingPhonePresenter provideInstance(PhoneBindActivityModule module,
      Provider<IBindingPhoneView> iViewProvider, Provider<IBindingPhoneModel> iModelProvider) {
    // The view provider is called before the model provider because Java evaluates arguments left
    // to right; if either throws, the module method is not reached.
    return proxyProvideBindingPhonePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PhoneBindActivityModule_ProvideBindingPhonePresenterFactory create(
      PhoneBindActivityModule module,
      Provider<IBindingPhoneView> iViewProvider,
      Provider<IBindingPhoneModel> iModelProvider) {
    return new PhoneBindActivityModule_ProvideBindingPhonePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static BindingPhonePresenter proxyProvideBindingPhonePresenter(
      PhoneBindActivityModule instance, IBindingPhoneView iBindingPhoneView, IBindingPhoneModel iBindingPhoneModel) {
    return Preconditions.checkNotNull(instance.provideBindingPhonePresenter(iBindingPhoneView, iBindingPhoneModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

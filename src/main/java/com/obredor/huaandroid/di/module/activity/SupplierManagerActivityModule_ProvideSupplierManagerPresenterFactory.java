/*
 * Builds SupplierManagerPresenter for dependency injection from a view provider and a model
 * provider, calling SupplierManagerActivityModule.provideSupplierManagerPresenter and refusing
 * null. The constructor and create only store their arguments. Each get resolves both providers
 * afresh and runs the module method, which constructs a new presenter, so this class on its own
 * never hands out the same presenter twice.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;
import com.obredor.huaandroid.mvp.presenter.SupplierManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory implements Factory<SupplierManagerPresenter> {
  private final SupplierManagerActivityModule module;

  private final Provider<ISupplierManagerView> iViewProvider;

  private final Provider<ISupplierManagerModel> iModelProvider;

  public SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory(
      SupplierManagerActivityModule module, Provider<ISupplierManagerView> iViewProvider, Provider<ISupplierManagerModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SupplierManagerPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static SupplierManagerPresenter provideInstance(
      SupplierManagerActivityModule module, Provider<ISupplierManagerView> iViewProvider, Provider<ISupplierManagerModel> iModelProvider) {
    // The view is fetched before the model because Java evaluates arguments left to right. An
    // exception from either provider stops the presenter from being built.
    return proxyProvideSupplierManagerPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory create(
      SupplierManagerActivityModule module, Provider<ISupplierManagerView> iViewProvider, Provider<ISupplierManagerModel> iModelProvider) {
    return new SupplierManagerActivityModule_ProvideSupplierManagerPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static SupplierManagerPresenter proxyProvideSupplierManagerPresenter(SupplierManagerActivityModule instance, ISupplierManagerView iView, ISupplierManagerModel iModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSupplierManagerPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

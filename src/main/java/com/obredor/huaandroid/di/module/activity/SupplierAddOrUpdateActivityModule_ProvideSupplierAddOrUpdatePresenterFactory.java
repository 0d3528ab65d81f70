/*
 * Builds the add-or-update screen's presenter for dependency injection. The view and model come
 * from two providers and go to SupplierAddOrUpdateActivityModule's presenter method, and a null
 * result is refused. get delegates to the static provideInstance, which resolves both providers on
 * every call. create and the constructor only store the module and providers, so nothing is
 * resolved until get runs.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ISupplierAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.SupplierAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory implements Factory<SupplierAddOrUpdatePresenter> {
  private final SupplierAddOrUpdateActivityModule module;

  /**
   * The view is looked up anew on each get, and this class keeps no copy of it.
   */
  private final Provider<ISupplierAddOrUpdateView> iViewProvider;

  private final Provider<ISupplierAddOrUpdateModel> iModelProvider;

  public SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory(
      SupplierAddOrUpdateActivityModule module, Provider<ISupplierAddOrUpdateView> iViewProvider, Provider<ISupplierAddOrUpdateModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public SupplierAddOrUpdatePresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static SupplierAddOrUpdatePresenter provideInstance(
      SupplierAddOrUpdateActivityModule module, Provider<ISupplierAddOrUpdateView> iViewProvider, Provider<ISupplierAddOrUpdateModel> iModelProvider) {
    // Java evaluates arguments left to right, so the view provider is called before the model
    // provider. If either throws, the module method is never reached.
    return proxyProvideSupplierAddOrUpdatePresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory create(
      SupplierAddOrUpdateActivityModule module, Provider<ISupplierAddOrUpdateView> iViewProvider, Provider<ISupplierAddOrUpdateModel> iModelProvider) {
    return new SupplierAddOrUpdateActivityModule_ProvideSupplierAddOrUpdatePresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static SupplierAddOrUpdatePresenter proxyProvideSupplierAddOrUpdatePresenter(SupplierAddOrUpdateActivityModule instance, ISupplierAddOrUpdateView iView, ISupplierAddOrUpdateModel iModel) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSupplierAddOrUpdatePresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

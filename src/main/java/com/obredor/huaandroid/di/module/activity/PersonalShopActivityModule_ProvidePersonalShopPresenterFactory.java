/*
 * Creates a personal shop presenter from a view and a model resolved through two providers,
 * passing them to the module's providePersonalShopPresenter(). The constructor and create() only
 * store the module and providers; get() forwards them to provideInstance(), which resolves both
 * and calls the proxy that invokes the module and refuses a null. No presenter is cached here, so
 * repeated get() calls go back to the providers and the module each time.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopPresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalShopActivityModule_ProvidePersonalShopPresenterFactory implements Factory<PersonalShopPresenter> {
  private final PersonalShopActivityModule module;

  private final Provider<IPersonalShopView> iViewProvider;

  private final Provider<IPersonalShopModel> iModelProvider;

  public PersonalShopActivityModule_ProvidePersonalShopPresenterFactory(PersonalShopActivityModule module,
      Provider<IPersonalShopView> iViewProvider, Provider<IPersonalShopModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonalShopPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static PersonalShopPresenter provideInstance(PersonalShopActivityModule module,
      Provider<IPersonalShopView> iViewProvider, Provider<IPersonalShopModel> iModelProvider) {
    // The view is resolved before the model because Java evaluates arguments left to right; if
    // either provider throws, the presenter is not built.
    return proxyProvidePersonalShopPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PersonalShopActivityModule_ProvidePersonalShopPresenterFactory create(PersonalShopActivityModule module,
      Provider<IPersonalShopView> iViewProvider, Provider<IPersonalShopModel> iModelProvider) {
    return new PersonalShopActivityModule_ProvidePersonalShopPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static PersonalShopPresenter proxyProvidePersonalShopPresenter(PersonalShopActivityModule instance, IPersonalShopView iPersonalShopView,
      IPersonalShopModel iPersonalShopModel) {
    return Preconditions.checkNotNull(instance.providePersonalShopPresenter(iPersonalShopView, iPersonalShopModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a personal shop presenter from a view and model drawn from two providers and handed to
 * the module's providePersonalShopNewPresenter(). The module and both providers are fixed by the
 * constructor or create(); get() passes them to provideInstance(), which resolves the two values
 * and calls the proxy, where the module builds the presenter and a null is rejected. This class
 * stores no result, so each get() repeats the whole chain.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.IPersonalShopNewModel;
import com.obredor.huaandroid.mvp.presenter.PersonalShopNewPresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonalShopNewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory implements Factory<PersonalShopNewPresenter> {
  private final PersonalShopNewActivityModule module;

  /**
   * Queried on every get(); whether it returns the same view each time is up to the provider given
   * here.
   */
  private final Provider<IPersonalShopNewView> iViewProvider;

  private final Provider<IPersonalShopNewModel> iModelProvider;

  public PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory(PersonalShopNewActivityModule module,
      Provider<IPersonalShopNewView> iViewProvider, Provider<IPersonalShopNewModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public PersonalShopNewPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static PersonalShopNewPresenter provideInstance(PersonalShopNewActivityModule module,
      Provider<IPersonalShopNewView> iViewProvider, Provider<IPersonalShopNewModel> iModelProvider) {
    // Left-to-right argument evaluation asks the view provider first and the model provider
    // second; an exception in either means the module is never called.
    return proxyProvidePersonalShopNewPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory create(PersonalShopNewActivityModule module,
      Provider<IPersonalShopNewView> iViewProvider, Provider<IPersonalShopNewModel> iModelProvider) {
    return new PersonalShopNewActivityModule_ProvidePersonalShopNewPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static PersonalShopNewPresenter proxyProvidePersonalShopNewPresenter(PersonalShopNewActivityModule instance, IPersonalShopNewView iPersonalShopNewView,
      IPersonalShopNewModel iPersonalShopNewModel) {
    return Preconditions.checkNotNull(instance.providePersonalShopNewPresenter(iPersonalShopNewView, iPersonalShopNewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

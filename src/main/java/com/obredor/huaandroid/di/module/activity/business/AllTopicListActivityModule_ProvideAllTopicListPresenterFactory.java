/*
 * Builds AllTopicListPresenter instances for Dagger by resolving the view and the model from their
 * providers and passing both to the module's presenter method. The factory holds the providers,
 * not their values, so each get() asks them again. Whether that yields the same objects or new
 * ones depends on how those providers were made. The static methods let a caller build a presenter
 * without an instance of this factory.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.AllTopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllTopicListActivityModule_ProvideAllTopicListPresenterFactory implements Factory<AllTopicListPresenter> {
  private final AllTopicListActivityModule module;

  private final Provider<IAllTopicListView> iViewProvider;

  private final Provider<IAllTopicListModel> iModelProvider;

  public AllTopicListActivityModule_ProvideAllTopicListPresenterFactory(
      AllTopicListActivityModule module, Provider<IAllTopicListView> iViewProvider,
      Provider<IAllTopicListModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public AllTopicListPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static AllTopicListPresenter provideInstance(AllTopicListActivityModule module,
      Provider<IAllTopicListView> iViewProvider, Provider<IAllTopicListModel> iModelProvider) {
    // Asks the view provider first, then the model provider, before the module method runs. A
    // failure in either one stops the presenter from being built.
    return proxyProvideAllTopicListPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static AllTopicListActivityModule_ProvideAllTopicListPresenterFactory create(
      AllTopicListActivityModule module, Provider<IAllTopicListView> iViewProvider,
      Provider<IAllTopicListModel> iModelProvider) {
    return new AllTopicListActivityModule_ProvideAllTopicListPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static AllTopicListPresenter proxyProvideAllTopicListPresenter(
      AllTopicListActivityModule instance, IAllTopicListView iView, IAllTopicListModel iModel) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAllTopicListPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

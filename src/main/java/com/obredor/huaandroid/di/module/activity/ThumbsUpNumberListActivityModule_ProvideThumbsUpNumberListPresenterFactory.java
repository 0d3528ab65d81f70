/*
 * Builds ThumbsUpNumberListPresenter for dependency injection. The view and model come from two
 * providers and go to ThumbsUpNumberListActivityModule.provideThumbsUpNumberListPresenter, whose
 * result must not be null. Construction through create only stores the module and providers, and
 * lookup happens inside get. Each get resolves both providers again and receives a newly
 * constructed presenter from the module.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;
import com.obredor.huaandroid.mvp.presenter.ThumbsUpNumberListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory implements Factory<ThumbsUpNumberListPresenter> {
  private final ThumbsUpNumberListActivityModule module;

  /**
   * Kept as a provider, so the view is looked up on each get rather than at construction.
   */
  private final Provider<IThumbsUpNumberListView> iViewProvider;

  private final Provider<IThumbsUpNumberListModel> iModelProvider;

  public ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory(ThumbsUpNumberListActivityModule module, Provider<IThumbsUpNumberListView> iViewProvider, Provider<IThumbsUpNumberListModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public ThumbsUpNumberListPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static ThumbsUpNumberListPresenter provideInstance(ThumbsUpNumberListActivityModule module, Provider<IThumbsUpNumberListView> iViewProvider, Provider<IThumbsUpNumberListModel> iModelProvider) {
    // Left-to-right argument evaluation fetches the view before the model. If either provider
    // throws, the presenter is not built.
    return proxyProvideThumbsUpNumberListPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory create(ThumbsUpNumberListActivityModule module, Provider<IThumbsUpNumberListView> iViewProvider, Provider<IThumbsUpNumberListModel> iModelProvider) {
    return new ThumbsUpNumberListActivityModule_ProvideThumbsUpNumberListPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static ThumbsUpNumberListPresenter proxyProvideThumbsUpNumberListPresenter(ThumbsUpNumberListActivityModule instance, IThumbsUpNumberListView iView, IThumbsUpNumberListModel iModel) {
    // Throws NullPointerException with this message on a null presenter.
    return Preconditions.checkNotNull(instance.provideThumbsUpNumberListPresenter(iView, iModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds a GoodsListPresenter from a view and a model fetched from two providers, passing them to
 * the module's provideGoodsListPresenter. Calls flow from get() to provideInstance, which resolves
 * the providers, then to the static proxy, which runs the module method and rejects null. Nothing
 * is cached here, so every get() reaches the module afresh.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.obredor.huaandroid.mvp.presenter.GoodsListPresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListFragmentModule_ProvideGoodsListPresenterFactory implements Factory<GoodsListPresenter> {
  private final GoodsListFragmentModule module;

  /**
   * Kept unresolved until a presenter is requested.
   */
  private final Provider<IGoodsListView> iViewProvider;

  private final Provider<IGoodsListModel> iModelProvider;

  public GoodsListFragmentModule_ProvideGoodsListPresenterFactory(GoodsListFragmentModule module,
      Provider<IGoodsListView> iViewProvider, Provider<IGoodsListModel> iModelProvider) {
    this.module = module;
    this.iViewProvider = iViewProvider;
    this.iModelProvider = iModelProvider;
  }

  @Override
  public GoodsListPresenter get() {
    return provideInstance(module, iViewProvider, iModelProvider);
  }

  public static GoodsListPresenter provideInstance(GoodsListFragmentModule module,
      Provider<IGoodsListView> iViewProvider, Provider<IGoodsListModel> iModelProvider) {
    // Left-to-right argument evaluation fetches the view first, then the model; either provider
    // failing stops the build before the module runs.
    return proxyProvideGoodsListPresenter(module, iViewProvider.get(), iModelProvider.get());
  }

  public static GoodsListFragmentModule_ProvideGoodsListPresenterFactory create(GoodsListFragmentModule module,
      Provider<IGoodsListView> iViewProvider, Provider<IGoodsListModel> iModelProvider) {
    return new GoodsListFragmentModule_ProvideGoodsListPresenterFactory(module, iViewProvider, iModelProvider);
  }

  public static GoodsListPresenter proxyProvideGoodsListPresenter(GoodsListFragmentModule instance, IGoodsListView iGoodsListView,
      IGoodsListModel iGoodsListModel) {
    return Preconditions.checkNotNull(instance.provideGoodsListPresenter(iGoodsListView, iGoodsListModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}

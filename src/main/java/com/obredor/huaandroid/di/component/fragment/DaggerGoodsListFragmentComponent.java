/*
 * Wires a GoodsListFragment to its presenter. The Builder needs one GoodsListFragmentModule, and
 * build() passes it to initialize(). initialize() wraps the module's view, model and presenter
 * factories in DoubleCheck providers and gives the view and model providers to the presenter
 * factory. inject() takes the presenter from its provider and sets it on the fragment through
 * BaseFragment_MembersInjector, so every fragment injected by one component shares one presenter.
 */
package com.obredor.huaandroid.di.component.fragment;

import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule;
import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule_IGoodsListModelFactory;
import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule_IGoodsListViewFactory;
import com.obredor.huaandroid.di.module.fragment.GoodsListFragmentModule_ProvideGoodsListPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.obredor.huaandroid.mvp.presenter.GoodsListPresenter;
import com.obredor.huaandroid.mvp.view.fragment.GoodsListFragment;
import com.obredor.huaandroid.mvp.view.fragment.base.BaseFragment_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GoodsListFragment's presenter from a single GoodsListFragmentModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerGoodsListFragmentComponent implements GoodsListFragmentComponent {
  private Provider<IGoodsListView> iGoodsListViewProvider;

  private Provider<IGoodsListModel> iGoodsListModelProvider;

  private Provider<GoodsListPresenter> provideGoodsListPresenterProvider;

  private DaggerGoodsListFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and model providers are assigned before the presenter factory is created, because
   * that factory is handed these two fields; swapping the order would give it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.iGoodsListViewProvider =
        DoubleCheck.provider(GoodsListFragmentModule_IGoodsListViewFactory.create(builder.goodsListFragmentModule));
    this.iGoodsListModelProvider =
        DoubleCheck.provider(GoodsListFragmentModule_IGoodsListModelFactory.create(builder.goodsListFragmentModule));
    this.provideGoodsListPresenterProvider =
        DoubleCheck.provider(
            GoodsListFragmentModule_ProvideGoodsListPresenterFactory.create(
                builder.goodsListFragmentModule, iGoodsListViewProvider, iGoodsListModelProvider));
  }

  @Override
  public void inject(GoodsListFragment fragment) {
    injectGoodsListFragment(fragment);
  }

  private GoodsListFragment injectGoodsListFragment(GoodsListFragment instance) {
    // The first get() creates and caches the presenter, and every later inject on this component
    // receives that same instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, provideGoodsListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsListFragmentModule goodsListFragmentModule;

    private Builder() {}

    public GoodsListFragmentComponent build() {
      // A missing module is reported here, before any provider is made.
      if (goodsListFragmentModule == null) {
        throw new IllegalStateException(GoodsListFragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsListFragmentComponent(this);
    }

    public Builder goodsListFragmentModule(GoodsListFragmentModule goodsListFragmentModule) {
      // checkNotNull rejects null when the module is set, so build() sees null only when this
      // setter was never called.
      this.goodsListFragmentModule = Preconditions.checkNotNull(goodsListFragmentModule);
      return this;
    }
  }
}

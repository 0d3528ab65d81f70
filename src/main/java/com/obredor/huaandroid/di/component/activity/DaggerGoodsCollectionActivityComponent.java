/*
 * Hands GoodsCollectionActivity its presenter. The Builder stores one
 * GoodsCollectionActivityModule, and the private constructor calls initialize. initialize wraps
 * the module's view and model factories, then a presenter factory that takes the module plus both
 * of those providers. inject goes through a helper that reads the presenter and writes it via the
 * base activity injector.
 */
package com.obredor.huaandroid.di.component.activity;

import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule;
import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule_IGoodsCollectionModelFactory;
import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule_IGoodsCollectionViewFactory;
import com.obredor.huaandroid.di.module.activity.GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;
import com.obredor.huaandroid.mvp.presenter.GoodsCollectionPresenter;
import com.obredor.huaandroid.mvp.view.activity.GoodsCollectionActivity;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity_MembersInjector;
import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds GoodsCollectionActivity's presenter from a single GoodsCollectionActivityModule. Each binding is cached for this
 * component's lifetime.
 */
public final class DaggerGoodsCollectionActivityComponent implements GoodsCollectionActivityComponent {
  private Provider<IGoodsCollectionView> iGoodsCollectionViewProvider;

  private Provider<IGoodsCollectionModel> iGoodsCollectionModelProvider;

  /**
   * Assigned only after the two providers it consumes.
   */
  private Provider<GoodsCollectionPresenter> provideGoodsCollectionPresenterProvider;

  private DaggerGoodsCollectionActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wrapping with DoubleCheck defers creation to the first get() and keeps that object
    // afterwards.
    this.iGoodsCollectionViewProvider =
        DoubleCheck.provider(GoodsCollectionActivityModule_IGoodsCollectionViewFactory.create(builder.goodsCollectionActivityModule));
    this.iGoodsCollectionModelProvider =
        DoubleCheck.provider(GoodsCollectionActivityModule_IGoodsCollectionModelFactory.create(builder.goodsCollectionActivityModule));
    // Takes the provider fields just set; swapping the order would pass nulls into the factory.
    this.provideGoodsCollectionPresenterProvider =
        DoubleCheck.provider(
            GoodsCollectionActivityModule_ProvideGoodsCollectionPresenterFactory.create(
                builder.goodsCollectionActivityModule, iGoodsCollectionViewProvider, iGoodsCollectionModelProvider));
  }

  @Override
  public void inject(GoodsCollectionActivity activity) {
    // The helper's returned activity is not used here.
    injectGoodsCollectionActivity(activity);
  }

  private GoodsCollectionActivity injectGoodsCollectionActivity(GoodsCollectionActivity instance) {
    // With one component, injecting activity A and then activity B leaves both holding the same
    // presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, provideGoodsCollectionPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsCollectionActivityModule goodsCollectionActivityModule;

    private Builder() {}

    public GoodsCollectionActivityComponent build() {
      if (goodsCollectionActivityModule == null) {
        // A component without a module cannot be built: build() throws IllegalStateException here.
        throw new IllegalStateException(GoodsCollectionActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsCollectionActivityComponent(this);
    }

    public Builder goodsCollectionActivityModule(GoodsCollectionActivityModule goodsCollectionActivityModule) {
      // checkNotNull turns a null module into a NullPointerException at the setter call.
      this.goodsCollectionActivityModule = Preconditions.checkNotNull(goodsCollectionActivityModule);
      return this;
    }
  }
}

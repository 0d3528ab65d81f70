/*
 * Gives Dagger the goods-collection view, model and presenter. The constructor stores the view,
 * the model method builds a new GoodsCollectionModel per call, and the presenter method combines
 * the view and model bindings it is handed.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.GoodsCollectionModel;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;
import com.obredor.huaandroid.mvp.presenter.GoodsCollectionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of GoodsCollectionActivity, one of each for the component.
 */
@dagger.Module
public class GoodsCollectionActivityModule {

    /**
     * Not checked for null here; the view factory's null check throws when the view is first
     * requested.
     */
    private IGoodsCollectionView mIView;

    public GoodsCollectionActivityModule(IGoodsCollectionView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IGoodsCollectionView iGoodsCollectionView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IGoodsCollectionModel iGoodsCollectionModel() {
        return new GoodsCollectionModel();
    }

    @ActivityScope
    @Provides
    GoodsCollectionPresenter provideGoodsCollectionPresenter(IGoodsCollectionView iGoodsCollectionView, IGoodsCollectionModel iGoodsCollectionModel) {
        return new GoodsCollectionPresenter(iGoodsCollectionView, iGoodsCollectionModel);
    }
}

/*
 * Keeps the view passed at construction and exposes it, a new GoodsListModel and a
 * GoodsListPresenter wired from both as @ActivityScope bindings.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.GoodsListModel;
import com.obredor.huaandroid.mvp.model.imodel.IGoodsListModel;
import com.obredor.huaandroid.mvp.presenter.GoodsListPresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of GoodsListFragment, one of each for the component.
 */
@dagger.Module
public class GoodsListFragmentModule {

    private IGoodsListView mIView;

    public GoodsListFragmentModule(IGoodsListView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IGoodsListView iGoodsListView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IGoodsListModel iGoodsListModel() {
        return new GoodsListModel();
    }

    /**
     * Dagger fills both parameters from the two bindings above, so the presenter gets the
     * constructor's view and a model from iGoodsListModel().
     */
    @ActivityScope
    @Provides
    GoodsListPresenter provideGoodsListPresenter(IGoodsListView iGoodsListView, IGoodsListModel iGoodsListModel) {
        return new GoodsListPresenter(iGoodsListView, iGoodsListModel);
    }
}

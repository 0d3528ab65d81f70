/*
 * Presenter for a goods collection screen that only passes its view and model to BasePresenter and
 * adds no behavior of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IGoodsCollectionModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IGoodsCollectionView;

public class GoodsCollectionPresenter extends BasePresenter<IGoodsCollectionView, IGoodsCollectionModel> {
    public GoodsCollectionPresenter(IGoodsCollectionView view, IGoodsCollectionModel iModel) {
        super(view, iModel);
    }
}

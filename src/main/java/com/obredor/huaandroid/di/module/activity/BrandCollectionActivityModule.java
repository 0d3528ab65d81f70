/*
 * Dagger module that binds the view passed to its constructor, a newly constructed
 * BrandCollectionModel and a BrandCollectionPresenter assembled from those two bindings, all under
 * @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.BrandCollectionModel;
import com.obredor.huaandroid.mvp.model.imodel.IBrandCollectionModel;
import com.obredor.huaandroid.mvp.presenter.BrandCollectionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandCollectionView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of BrandCollectionActivity, one of each for the component.
 */
@dagger.Module
public class BrandCollectionActivityModule {

    /**
     * Assigned once by the constructor and returned unchanged by iBrandCollectionView(); no null
     * check happens here.
     */
    private IBrandCollectionView mIView;

    public BrandCollectionActivityModule(IBrandCollectionView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IBrandCollectionView iBrandCollectionView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IBrandCollectionModel iBrandCollectionModel() {
        return new BrandCollectionModel();
    }

    @ActivityScope
    @Provides
    BrandCollectionPresenter provideBrandCollectionPresenter(IBrandCollectionView iBrandCollectionView, IBrandCollectionModel iBrandCollectionModel) {
        // The presenter receives the very view and model instances that the two bindings above
        // supply.
        return new BrandCollectionPresenter(iBrandCollectionView, iBrandCollectionModel);
    }
}

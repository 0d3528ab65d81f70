/*
 * Dagger module for the brand-introduction screen. The view comes from the constructor, the model
 * is constructed here, and the presenter is assembled from the view and model bindings resolved
 * from this module. All provider methods carry ActivityScope.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.BrandIntroductionModel;
import com.obredor.huaandroid.mvp.model.imodel.IBrandIntroductionModel;
import com.obredor.huaandroid.mvp.presenter.BrandIntroductionPresenter;
import com.obredor.huaandroid.mvp.view.iview.IBrandIntroductionView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of BrandIntroductionFragment, one of each for the component.
 */
@dagger.Module
public class BrandIntroductionFragmentModule {

    /**
     * The only view source; a null view is rejected when the view binding is requested through its
     * factory.
     */
    private IBrandIntroductionView mIView;

    public BrandIntroductionFragmentModule(IBrandIntroductionView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IBrandIntroductionView iBrandIntroductionView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IBrandIntroductionModel iBrandIntroductionModel() {
        return new BrandIntroductionModel();
    }

    @ActivityScope
    @Provides
    BrandIntroductionPresenter provideBrandIntroductionPresenter(IBrandIntroductionView iBrandIntroductionView, IBrandIntroductionModel iBrandIntroductionModel) {
        return new BrandIntroductionPresenter(iBrandIntroductionView, iBrandIntroductionModel);
    }
}

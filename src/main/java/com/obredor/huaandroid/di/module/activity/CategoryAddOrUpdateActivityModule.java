/*
 * Dagger module that binds the view given to its constructor, a newly built
 * CategoryAddOrUpdateModel and a CategoryAddOrUpdatePresenter made from those two bindings, each
 * marked @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.CategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.imodel.ICategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CategoryAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICategoryAddOrUpdateView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of CategoryAddOrUpdateActivity, one of each for the component.
 */
@dagger.Module
public class CategoryAddOrUpdateActivityModule {

    /**
     * Stored once in the constructor and handed back unchanged by iCategoryAddOrUpdateView().
     */
    private ICategoryAddOrUpdateView mIView;

    public CategoryAddOrUpdateActivityModule(ICategoryAddOrUpdateView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    ICategoryAddOrUpdateView iCategoryAddOrUpdateView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ICategoryAddOrUpdateModel iCategoryAddOrUpdateModel() {
        // A new model object is created every time this method itself is called.
        return new CategoryAddOrUpdateModel();
    }

    @ActivityScope
    @Provides
    CategoryAddOrUpdatePresenter provideCategoryAddOrUpdatePresenter(ICategoryAddOrUpdateView iCategoryAddOrUpdateView, ICategoryAddOrUpdateModel iCategoryAddOrUpdateModel) {
        // The presenter gets the same view and model that the two bindings above provide.
        return new CategoryAddOrUpdatePresenter(iCategoryAddOrUpdateView, iCategoryAddOrUpdateModel);
    }
}

/*
 * Provides the supplier add-or-update screen's view, a new SupplierAddOrUpdateModel, and a
 * SupplierAddOrUpdatePresenter built from the view and model that Dagger supplies to the presenter
 * method's parameters.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.SupplierAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.SupplierAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierAddOrUpdateView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * All three provider methods carry ActivityScope, so a component using this module makes each
 * object at most once.
 */
@dagger.Module
public class SupplierAddOrUpdateActivityModule {

    /**
     * Set once by the constructor and returned without any null check.
     */
    private ISupplierAddOrUpdateView mIView;

    public SupplierAddOrUpdateActivityModule(ISupplierAddOrUpdateView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    ISupplierAddOrUpdateView iSupplierAddOrUpdateView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISupplierAddOrUpdateModel iSupplierAddOrUpdateModel() {
        return new SupplierAddOrUpdateModel();
    }

    @ActivityScope
    @Provides
    SupplierAddOrUpdatePresenter provideSupplierAddOrUpdatePresenter(ISupplierAddOrUpdateView iView, ISupplierAddOrUpdateModel iModel) {
        return new SupplierAddOrUpdatePresenter(iView, iModel);
    }
}

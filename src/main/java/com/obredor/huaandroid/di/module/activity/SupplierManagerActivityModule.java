/*
 * Dagger module for the supplier manager screen. The activity passes its view in through the
 * constructor and the module hands that view back on request. It also makes a new
 * SupplierManagerModel and joins the view and model into a SupplierManagerPresenter, with each
 * binding marked ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.SupplierManagerModel;
import com.obredor.huaandroid.mvp.model.imodel.ISupplierManagerModel;
import com.obredor.huaandroid.mvp.presenter.SupplierManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.ISupplierManagerView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SupplierManagerActivityModule {

    private ISupplierManagerView mIView;

    public SupplierManagerActivityModule(ISupplierManagerView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    ISupplierManagerView iSupplierManagerView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISupplierManagerModel iSupplierManagerModel() {
        // This builds a fresh model on each call, so any sharing depends on the ActivityScope
        // binding.
        return new SupplierManagerModel();
    }

    @ActivityScope
    @Provides
    SupplierManagerPresenter provideSupplierManagerPresenter(ISupplierManagerView iView, ISupplierManagerModel iModel) {
        return new SupplierManagerPresenter(iView, iModel);
    }
}

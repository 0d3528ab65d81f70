/*
 * Supplies the add-or-update-customer screen's view, model and presenter for injection. The view
 * comes from the constructor, the model is a new CustomerAddOrUpdateModel, and the presenter is
 * built from the resolved view and model. Each method is marked @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.CustomerAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerAddOrUpdateModel;
import com.obredor.huaandroid.mvp.presenter.CustomerAddOrUpdatePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerAddOrUpdateView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerAddOrUpdateActivityModule {
    /**
     * View given at construction and returned unchanged by iCustomerAddOrUpdateView.
     */
    private ICustomerAddOrUpdateView mIView;

    public CustomerAddOrUpdateActivityModule(ICustomerAddOrUpdateView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    ICustomerAddOrUpdateView iCustomerAddOrUpdateView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ICustomerAddOrUpdateModel iCustomerAddOrUpdateModel() {
        // A new model object is created each time this method runs.
        return new CustomerAddOrUpdateModel();
    }

    @ActivityScope
    @Provides
    CustomerAddOrUpdatePresenter provideCustomerAddOrUpdatePresenter(ICustomerAddOrUpdateView iView, ICustomerAddOrUpdateModel iModel){
        return new CustomerAddOrUpdatePresenter(iView,iModel);
    }
}

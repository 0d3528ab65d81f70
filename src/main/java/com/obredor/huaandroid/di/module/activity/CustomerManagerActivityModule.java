/*
 * Supplies the customer-manager screen's view, model and presenter for injection. The view is the
 * object passed to the constructor, the model is a new CustomerManagerModel, and the presenter
 * combines the resolved view and model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.CustomerManagerModel;
import com.obredor.huaandroid.mvp.model.imodel.ICustomerManagerModel;
import com.obredor.huaandroid.mvp.presenter.CustomerManagerPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICustomerManagerView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CustomerManagerActivityModule {
    /**
     * Set once by the constructor and returned as-is by iCustomerManagerView.
     */
    private ICustomerManagerView mIView;

    public CustomerManagerActivityModule(ICustomerManagerView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    ICustomerManagerView iCustomerManagerView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ICustomerManagerModel iCustomerManagerModel() {
        // Builds a new model each time this method runs.
        return new CustomerManagerModel();
    }

    @ActivityScope
    @Provides
    CustomerManagerPresenter provideCustomerManagerPresenter(ICustomerManagerView iView, ICustomerManagerModel iModel){
        return new CustomerManagerPresenter(iView,iModel);
    }
}

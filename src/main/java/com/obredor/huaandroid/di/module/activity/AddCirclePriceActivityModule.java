/*
 * Dagger module for the add-circle-price screen: it returns the view passed to its constructor,
 * builds a new AddCirclePriceModel and joins the two into an AddCirclePricePresenter, each binding
 * marked @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.AddCirclePriceModel;
import com.obredor.huaandroid.mvp.model.imodel.IAddCirclePriceModel;
import com.obredor.huaandroid.mvp.presenter.AddCirclePricePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddCirclePriceView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddCirclePriceActivityModule {

    /**
     * Set once by the constructor; iAddCirclePriceView() returns this same reference on every
     * call.
     */
    private IAddCirclePriceView mIView;

    public AddCirclePriceActivityModule(IAddCirclePriceView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IAddCirclePriceView iAddCirclePriceView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAddCirclePriceModel iAddCirclePriceModel() {
        return new AddCirclePriceModel();
    }

    /**
     * Its parameters are filled from the view and model bindings above, so those resolve before
     * the presenter is built.
     */
    @ActivityScope
    @Provides
    AddCirclePricePresenter provideAddCirclePricePresenter(IAddCirclePriceView iView, IAddCirclePriceModel iModel) {
        return new AddCirclePricePresenter(iView, iModel);
    }
}

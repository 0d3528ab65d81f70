/*
 * Wires the business-new screen. The caller's view is stored once and a fresh BusinessNewModel is
 * made on request. The presenter is built from whichever view and model the component passes to
 * provideBusinessNewPresenter, not from this module's fields directly.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.business.BusinessNewModel;
import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;
import com.obredor.huaandroid.mvp.presenter.business.BusinessNewPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IBusinessNewView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides BusinessNewFragment's view, model and presenter; one instance of each per component.
 */
@dagger.Module
public class BusinessNewFragmentModule {

    /**
     * Set only by the constructor and returned unchanged by iBusinessNewView; nothing here checks
     * it for null.
     */
    private IBusinessNewView mIView;

    public BusinessNewFragmentModule(IBusinessNewView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IBusinessNewView iBusinessNewView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IBusinessNewModel iBusinessNewModel() {
        return new BusinessNewModel();
    }

    @ActivityScope
    @Provides
    BusinessNewPresenter provideBusinessNewPresenter(IBusinessNewView iBusinessNewView, IBusinessNewModel iBusinessNewModel) {
        return new BusinessNewPresenter(iBusinessNewView, iBusinessNewModel);
    }
}

/*
 * Keeps the binding phone view from the constructor and returns it unchanged, creates a
 * BindingPhoneModel with no arguments, and joins the view and model that Dagger supplies into a
 * BindingPhonePresenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.BindingPhoneModel;
import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;
import com.obredor.huaandroid.mvp.presenter.BindingPhonePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides PhoneBindActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class PhoneBindActivityModule {

    /**
     * Assigned once by the constructor without a null check; the generated view factory throws
     * when this is null and the view is requested.
     */
    private IBindingPhoneView mIView;

    public PhoneBindActivityModule(IBindingPhoneView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IBindingPhoneView iBindingPhoneView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IBindingPhoneModel iBindingPhoneModel() {
        return new BindingPhoneModel();
    }

    @ActivityScope
    @Provides
    BindingPhonePresenter provideBindingPhonePresenter(IBindingPhoneView iBindingPhoneView, IBindingPhoneModel iBindingPhoneModel) {
        return new BindingPhonePresenter(iBindingPhoneView, iBindingPhoneModel);
    }
}

/*
 * Keeps the login view passed to the constructor and gives it to the graph. It makes a new
 * LoginModel per request and builds a LoginPresenter from the view and model the graph resolves
 * through the first two methods.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.LoginModel;
import com.obredor.huaandroid.mvp.model.imodel.ILoginModel;
import com.obredor.huaandroid.mvp.presenter.LoginPresenter;
import com.obredor.huaandroid.mvp.view.iview.ILoginView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides LoginActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class LoginActivityModule {

    /**
     * Only the constructor sets this. iLoginView returns it unchanged, null if null was given.
     */
    private ILoginView mIView;

    public LoginActivityModule(ILoginView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    ILoginView iLoginView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ILoginModel iLoginModel() {
        return new LoginModel();
    }

    @ActivityScope
    @Provides
    LoginPresenter provideLoginPresenter(ILoginView iLoginView, ILoginModel iLoginModel) {
        return new LoginPresenter(iLoginView, iLoginModel);
    }
}

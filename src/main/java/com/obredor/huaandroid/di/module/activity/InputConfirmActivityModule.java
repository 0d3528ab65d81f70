/*
 * Keeps the view handed in at construction and returns it to the graph, makes a new
 * InputConfirmModel when asked, and joins the two into an InputConfirmPresenter. The presenter
 * method's parameters are filled from the graph, so it receives the view and model that the other
 * two methods supply.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.InputConfirmModel;
import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;
import com.obredor.huaandroid.mvp.presenter.InputConfirmPresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides InputConfirmActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class InputConfirmActivityModule {

    /**
     * Set only by the constructor. iInputConfirmView returns this same reference on every call, so
     * a null passed in here comes back out as null.
     */
    private IInputConfirmView mIView;

    public InputConfirmActivityModule(IInputConfirmView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IInputConfirmView iInputConfirmView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IInputConfirmModel iInputConfirmModel() {
        return new InputConfirmModel();
    }

    @ActivityScope
    @Provides
    InputConfirmPresenter provideInputConfirmPresenter(IInputConfirmView iInputConfirmView, IInputConfirmModel iInputConfirmModel) {
        return new InputConfirmPresenter(iInputConfirmView, iInputConfirmModel);
    }
}

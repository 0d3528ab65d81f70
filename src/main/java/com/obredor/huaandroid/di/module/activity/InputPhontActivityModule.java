/*
 * Stores the view given to its constructor and returns it to the graph, builds a new
 * InputPhontModel when asked, and combines the two into an InputPhontPresenter. The graph fills
 * the presenter method's parameters from the first two bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.InputPhontModel;
import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;
import com.obredor.huaandroid.mvp.presenter.InputPhontPresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides InputPhontActivity's view, model and presenter; each is made once per component (ActivityScope).
 */
@dagger.Module
public class InputPhontActivityModule {

    /**
     * Assigned once in the constructor. iInputPhontView returns this exact reference each time,
     * null included.
     */
    private IInputPhontView mIView;

    public InputPhontActivityModule(IInputPhontView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IInputPhontView iInputPhontView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IInputPhontModel iInputPhontModel() {
        return new InputPhontModel();
    }

    @ActivityScope
    @Provides
    InputPhontPresenter provideInputPhontPresenter(IInputPhontView iInputPhontView, IInputPhontModel iInputPhontModel) {
        return new InputPhontPresenter(iInputPhontView, iInputPhontModel);
    }
}

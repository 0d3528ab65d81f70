/*
 * Binds the label screen's view, model and presenter for an activity-scoped component. The view
 * comes from the constructor, the model is a new MyLableModel, and the presenter is built from the
 * view and model that the graph resolves through the first two methods.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.MyLableModel;
import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;
import com.obredor.huaandroid.mvp.presenter.MyLablePresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyLableView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MyLableActivityModule {

    /**
     * Set only by the constructor and returned as is by iMyLableView, so a null passed in comes
     * back as null.
     */
    private IMyLableView mIView;

    public MyLableActivityModule(IMyLableView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IMyLableView iMyLableView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyLableModel iMyLableModel() {
        return new MyLableModel();
    }

    @ActivityScope
    @Provides
    MyLablePresenter provideMyLablePresenter(IMyLableView iView, IMyLableModel iModel) {
        return new MyLablePresenter(iView, iModel);
    }
}

/*
 * Supplies MyStorageRackActivity's collaborators to the graph: the view it was constructed with, a
 * new MyStorageRackModel, and a MyStorageRackPresenter wired from those two. The presenter
 * method's parameters are filled by the graph from the first two bindings, so the presenter gets
 * exactly this module's view and model.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.MyStorageRackModel;
import com.obredor.huaandroid.mvp.model.imodel.IMyStorageRackModel;
import com.obredor.huaandroid.mvp.presenter.MyStorageRackPresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyStorageRackView;
import dagger.Provides;

/**
 * Provides the view, model and presenter of MyStorageRackActivity, one of each for the component.
 */
@dagger.Module
public class MyStorageRackActivityModule {

    /**
     * Only the constructor assigns this. iMyStorageRackView returns it as is, so a null passed in
     * here comes back out as null.
     */
    private IMyStorageRackView mIView;

    public MyStorageRackActivityModule(IMyStorageRackView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyStorageRackView iMyStorageRackView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IMyStorageRackModel iMyStorageRackModel() {
        return new MyStorageRackModel();
    }

    @ActivityScope
    @Provides
    MyStorageRackPresenter provideMyStorageRackPresenter(IMyStorageRackView iMyStorageRackView, IMyStorageRackModel iMyStorageRackModel) {
        return new MyStorageRackPresenter(iMyStorageRackView, iMyStorageRackModel);
    }
}

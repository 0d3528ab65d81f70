/*
 * Dagger module for the add-personnel screen: it binds the view given at construction, a new
 * AddPersonnelModel and an AddPersonnelPresenter built from both, each under @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.AddPersonnelModel;
import com.obredor.huaandroid.mvp.model.imodel.IAddPersonnelModel;
import com.obredor.huaandroid.mvp.presenter.AddPersonnelPresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddPersonnelView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddPersonnelActivityModule {

    /**
     * Set once in the constructor and returned as is by iAddPersonnelView().
     */
    private IAddPersonnelView mIView;

    public AddPersonnelActivityModule(IAddPersonnelView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    IAddPersonnelView iAddPersonnelView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IAddPersonnelModel iAddPersonnelModel() {
        return new AddPersonnelModel();
    }

    /**
     * Takes the view and model from the two bindings above.
     */
    @ActivityScope
    @Provides
    AddPersonnelPresenter provideAddPersonnelPresenter(IAddPersonnelView iView, IAddPersonnelModel iModel) {
        return new AddPersonnelPresenter(iView, iModel);
    }
}

/*
 * Dagger module for new-member validation. It returns the INewMemberValidationView given to its
 * constructor, creates a NewMemberValidationModel per call, and joins the two into a
 * NewMemberValidationPresenter. All bindings carry ActivityScope, so within one component each is
 * created once and shared.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.NewMemberValidationModel;
import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;
import com.obredor.huaandroid.mvp.presenter.NewMemberValidationPresenter;
import com.obredor.huaandroid.mvp.view.iview.INewMemberValidationView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class NewMemberValidationActivityModule {

    /**
     * Stored as passed, null included; the view factory is where a null one is rejected.
     */
    private INewMemberValidationView mIView;

    public NewMemberValidationActivityModule(INewMemberValidationView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    INewMemberValidationView iNewMemberValidationView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    INewMemberValidationModel iNewMemberValidationModel() {
        return new NewMemberValidationModel();
    }

    @ActivityScope
    @Provides
    NewMemberValidationPresenter provideNewMemberValidationPresenter
            (INewMemberValidationView iView, INewMemberValidationModel iModel) {
        return new NewMemberValidationPresenter(iView, iModel);
    }
}

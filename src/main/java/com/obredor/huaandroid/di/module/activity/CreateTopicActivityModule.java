/*
 * Gives Dagger the create-topic view, model and presenter. The view is stored from the
 * constructor, the model is newly built per call, and the presenter takes both as parameters.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;
import com.obredor.huaandroid.mvp.model.CreateTopicModel;
import com.obredor.huaandroid.mvp.presenter.CreateTopicPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of CreateTopicActivity (written by hand: no annotation processor runs).
 */
@dagger.Module
public class CreateTopicActivityModule {
    /**
     * Held as passed, without a null check; a null view is caught later by the view factory's null
     * check.
     */
    private ICreateTopicView mIView;

    public CreateTopicActivityModule(ICreateTopicView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ICreateTopicView iCreateTopicView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    ICreateTopicModel iCreateTopicModel() {
        return new CreateTopicModel();
    }

    /**
     * Receives whatever view and model the component resolves for these two types.
     */
    @ActivityScope
    @Provides
    CreateTopicPresenter provideCreateTopicPresenter(ICreateTopicView iView, ICreateTopicModel iModel) {
        return new CreateTopicPresenter(iView, iModel);
    }
}

/*
 * Supplies the create-topic dialog's view, model and presenter for injection. The view is the
 * object passed to the constructor, the model is a new CreateTopicDialogModel, and the presenter
 * is built from the view and model that the injector resolves.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.business.CreateTopicDialogModel;
import com.obredor.huaandroid.mvp.model.imodel.business.ICreatTopicDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.CreatTopicDialogPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ICreatTopicDialogView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 提供创建一个话题的dialog界面所需要的依赖
 */
@dagger.Module
public class CreateTopicDialogModule {
    /**
     * Set once in the constructor and returned unchanged by iCreateTopicDialogView.
     */
    private ICreatTopicDialogView mIView;


    public CreateTopicDialogModule(ICreatTopicDialogView mIView) {
        this.mIView = mIView;
    }

    @ActivityScope
    @Provides
    ICreatTopicDialogView iCreateTopicDialogView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ICreatTopicDialogModel iCreateTopicDialogModel() {
        // Creates a new model on every call to this method.
        return new CreateTopicDialogModel();
    }

    @ActivityScope
    @Provides
    CreatTopicDialogPresenter provideCreateTopicDialogPresenter(ICreatTopicDialogView iView, ICreatTopicDialogModel iModel){
        return new CreatTopicDialogPresenter(iView,iModel);
    }
}

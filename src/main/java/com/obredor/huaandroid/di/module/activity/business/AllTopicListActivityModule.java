/*
 * Binds the all-topic-list screen's view, model and presenter for Dagger. The view comes from the
 * constructor, a new model is created, and the presenter is built from those two bindings.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.business.AllTopicListModel;
import com.obredor.huaandroid.mvp.model.imodel.business.IAllTopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.AllTopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.IAllTopicListView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AllTopicListActivityModule {
    /**
     * This field is kept for the module's lifetime and returned as the view binding. If it is
     * null, the view factory's null check fails later, not this constructor.
     */
    private IAllTopicListView mIView;

    public AllTopicListActivityModule(IAllTopicListView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IAllTopicListView iAllTopicListView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IAllTopicListModel iAllTopicListModel() {
        return new AllTopicListModel();
    }

    @ActivityScope
    @Provides
    AllTopicListPresenter provideAllTopicListPresenter(IAllTopicListView iView, IAllTopicListModel iModel) {
        return new AllTopicListPresenter(iView, iModel);
    }
}

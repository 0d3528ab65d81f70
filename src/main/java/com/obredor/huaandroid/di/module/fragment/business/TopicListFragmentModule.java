/*
 * Wires the topic list screen for Dagger. The view comes from the constructor, and each call of
 * iTopicListModel creates a new TopicListModel. provideTopicListPresenter joins whatever view and
 * model the component passes it. All three bindings carry @ActivityScope.
 */
package com.obredor.huaandroid.di.module.fragment.business;

import com.obredor.huaandroid.mvp.model.imodel.business.ITopicListModel;
import com.obredor.huaandroid.mvp.model.business.TopicListModel;
import com.obredor.huaandroid.mvp.presenter.business.TopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ITopicListView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of TopicListFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class TopicListFragmentModule {
    /**
     * Returned unchanged by iTopicListView; the module does not check it for null.
     */
    private ITopicListView mIView;

    public TopicListFragmentModule(ITopicListView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ITopicListView iTopicListView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    ITopicListModel iTopicListModel() {
        return new TopicListModel();
    }

    @ActivityScope
    @Provides
    TopicListPresenter provideTopicListPresenter(ITopicListView iView, ITopicListModel iModel) {
        return new TopicListPresenter(iView, iModel);
    }
}

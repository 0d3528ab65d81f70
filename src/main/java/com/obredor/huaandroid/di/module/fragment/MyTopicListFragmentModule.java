/*
 * Keeps the view handed to its constructor and offers it, a new MyTopicListModel per call and a
 * MyTopicListPresenter made from both as @ActivityScope bindings for a component.
 */
package com.obredor.huaandroid.di.module.fragment;

import com.obredor.huaandroid.mvp.model.imodel.IMyTopicListModel;
import com.obredor.huaandroid.mvp.model.MyTopicListModel;
import com.obredor.huaandroid.mvp.presenter.MyTopicListPresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyTopicListView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides the view, model and presenter of MyTopicListFragment (written by hand: no annotation processor runs).
 */
@dagger.Module
public class MyTopicListFragmentModule {
    private IMyTopicListView mIView;

    public MyTopicListFragmentModule(IMyTopicListView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IMyTopicListView iMyTopicListView() {
        return this.mIView;
    }

    @ActivityScope
    @Provides
    IMyTopicListModel iMyTopicListModel() {
        return new MyTopicListModel();
    }

    /**
     * The component supplies both arguments from the two bindings above, pairing the constructor's
     * view with a model from iMyTopicListModel().
     */
    @ActivityScope
    @Provides
    MyTopicListPresenter provideMyTopicListPresenter(IMyTopicListView iView, IMyTopicListModel iModel) {
        return new MyTopicListPresenter(iView, iModel);
    }
}

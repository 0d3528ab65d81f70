/*
 * Dagger module for the business-circle screen. It returns the supplied view, builds a new model,
 * and assembles the presenter from those two bindings. It also creates a LinearLayoutManager from
 * the view's Context and a GroupChatAdapter with no arguments. Every binding is ActivityScope.
 */
package com.obredor.huaandroid.di.module.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obredor.huaandroid.mvp.model.BusinessCircleModel;
import com.obredor.huaandroid.mvp.model.imodel.IBusinessCircleModel;
import com.obredor.huaandroid.mvp.presenter.BusinessCirclePresenter;
import com.obredor.huaandroid.mvp.view.adapter.GroupChatAdapter;
import com.obredor.huaandroid.mvp.view.iview.IBusinessCircleView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Provides BusinessCircleFragment's view, model, presenter, list layout manager and session
 * adapter; one instance of each per component.
 */
@dagger.Module
public class BusinessCircleFragmentModule {

    /**
     * Also read by provideLinearLayoutManager, so it must be set before either binding is
     * requested.
     */
    private IBusinessCircleView mIView;

    public BusinessCircleFragmentModule(IBusinessCircleView iView) {
        mIView = iView;
    }

    @ActivityScope
    @Provides
    IBusinessCircleView iBusinessCircleView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    IBusinessCircleModel iBusinessCircleModel() {
        return new BusinessCircleModel();
    }

    @ActivityScope
    @Provides
    BusinessCirclePresenter provideBusinessCirclePresenter(IBusinessCircleView iBusinessCircleView, IBusinessCircleModel iBusinessCircleModel) {
        return new BusinessCirclePresenter(iBusinessCircleView, iBusinessCircleModel);
    }

    @ActivityScope
    @Provides
    LinearLayoutManager provideLinearLayoutManager() {
        // getContext() is called when the manager is provided, so the view must already be able to
        // return a Context at injection time.
        return new LinearLayoutManager(mIView.getContext());
    }

    @ActivityScope
    @Provides
    GroupChatAdapter provideGroupChatAdapter() {
        // Built empty with no arguments; nothing here links it to the presenter or model.
        return new GroupChatAdapter();
    }
}

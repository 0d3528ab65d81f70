/*
 * Supplies the data-statistics screen's view, model and presenter for injection. The view is the
 * object stored by the constructor, the model is a new DataStatisticsModel, and the presenter is
 * constructed from whatever view and model the injector resolves for its two parameters, not
 * necessarily from this module's own provider methods. Every provider method is marked
 * @ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity;

import com.obredor.huaandroid.mvp.model.DataStatisticsModel;
import com.obredor.huaandroid.mvp.model.imodel.IDataStatisticsModel;
import com.obredor.huaandroid.mvp.presenter.DataStatisticsPresenter;
import com.obredor.huaandroid.mvp.view.iview.IDataStatisticsView;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

/**
 * 数据统计中介者对象
 */
@dagger.Module
public class DataStatisticsActivityModule {
    /**
     * 持有View层接口对象引用
     */
    private IDataStatisticsView mIView;

    /**
     * 构造，初始化View层对象
     *
     * @param IView View层接口对象
     */
    public DataStatisticsActivityModule(IDataStatisticsView IView) {
        // The view is stored without a null check, so a null argument is returned later by
        // iDataStatisticsView.
        this.mIView = IView;
    }

    /**
     * 初始化View层对象，用于View层与协调者模块进行绑定
     */
    @ActivityScope
    @Provides
    IDataStatisticsView iDataStatisticsView() {
        return mIView;
    }

    /**
     * 初始化Model层对象，用于协调者模块与Model层进行绑定
     */
    @ActivityScope
    @Provides
    IDataStatisticsModel iDataStatisticsModel() {
        // Creates a new DataStatisticsModel each time this method runs.
        return new DataStatisticsModel();
    }

    /**
     * 初始化Presenter层对象
     *
     * @param iView
     * @param iModel
     */
    @ActivityScope
    @Provides
    DataStatisticsPresenter provideDataStatisticsPresenter(IDataStatisticsView iView, IDataStatisticsModel iModel) {
        // The view and model are passed in as parameters rather than read from mIView, so the
        // presenter gets whatever instances the injector binds to these two types.
        return new DataStatisticsPresenter(iView, iModel);
    }
}

/*
 * Supplies the circle-setting screen's view, model and presenter to a Dagger component. The view
 * comes from the constructor, the model is built fresh, and the presenter is assembled from those
 * two bindings.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.CircleSettingModel;
import com.obredor.huaandroid.mvp.model.imodel.ICircleSettingModel;
import com.obredor.huaandroid.mvp.presenter.CircleSettingPresenter;
import com.obredor.huaandroid.mvp.view.iview.ICircleSettingView;

import dagger.Provides;

@dagger.Module
public class CircleSettingActivityModule {

    private ICircleSettingView mIView;

    public CircleSettingActivityModule(ICircleSettingView iView) {
        mIView = iView;
    }

    /**
     * Returns the view given to the constructor, so that same view is the one handed to the
     * presenter.
     */
    @ActivityScope
    @Provides
    public ICircleSettingView iCircleSettingView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    public ICircleSettingModel iCircleSettingModel() {
        return new CircleSettingModel();
    }

    @ActivityScope
    @Provides
    public CircleSettingPresenter provideCircleSettingPresenter(ICircleSettingView iView, ICircleSettingModel iModel) {
        return new CircleSettingPresenter(iView, iModel);
    }
}

/*
 * Dagger module that binds the select-message-operating dialog's view, model and presenter. The
 * view is passed in from outside, the model is built fresh, and the presenter is built from those
 * two bindings. All three carry ActivityScope.
 */
package com.obredor.huaandroid.di.module.activity.business;

import com.obredor.huaandroid.mvp.model.business.SelectMsgOperatingDialogModel;
import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;
import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;
import com.obredor.huaandroid.mvp.presenter.business.SelectMsgOperatingDialogPresenter;
import com.ljy.devring.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SelectMsgOperatingDialogModule {
    /**
     * Dagger supplies no view itself, so the module must be built with one.
     */
    private ISelectMsgOperatingDialogView mIView;

    public SelectMsgOperatingDialogModule(ISelectMsgOperatingDialogView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ISelectMsgOperatingDialogView iSelectMsgOperatingDialogView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ISelectMsgOperatingDialogModel iSelectMsgOperatingDialogModel() {
        return new SelectMsgOperatingDialogModel();
    }

    @ActivityScope
    @Provides
    SelectMsgOperatingDialogPresenter provideSelectMsgOperatingDialogPresenter(ISelectMsgOperatingDialogView iView, ISelectMsgOperatingDialogModel iModel) {
        return new SelectMsgOperatingDialogPresenter(iView, iModel);
    }
}

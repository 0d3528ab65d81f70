/*
 * The confirmation screen passes its view into the constructor, and the module returns that same
 * view. The module creates a new TicketQualificationConfirmationModel on each call and wires the
 * view and model into a TicketQualificationConfirmationPresenter. Dagger supplies the presenter
 * method's view and model arguments from the first two bindings, so changing either binding's type
 * changes what the presenter receives.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;
import com.obredor.huaandroid.mvp.model.setting.TicketQualificationConfirmationModel;
import com.obredor.huaandroid.mvp.presenter.setting.TicketQualificationConfirmationPresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

import dagger.Provides;

/** Binds the invoice qualification confirmation screen's view, model and presenter in one activity scope. */
@dagger.Module
public class TicketQualificationConfirmationActivityModule {

    /**
     * Assigned only in the constructor. The view factory rejects it if it is null.
     */
    private ITicketQualificationConfirmationView mIView;

    public TicketQualificationConfirmationActivityModule(ITicketQualificationConfirmationView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    ITicketQualificationConfirmationView iTicketQualificationConfirmationView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ITicketQualificationConfirmationModel iTicketQualificationConfirmationModel() {
        return new TicketQualificationConfirmationModel();
    }

    @ActivityScope
    @Provides
    TicketQualificationConfirmationPresenter provideTicketQualificationConfirmationPresenter(ITicketQualificationConfirmationView iView, ITicketQualificationConfirmationModel iModel) {
        return new TicketQualificationConfirmationPresenter(iView, iModel);
    }
}

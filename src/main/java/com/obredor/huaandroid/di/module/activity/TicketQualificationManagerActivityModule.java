/*
 * The activity's IAddTicketQualificationView comes in through the constructor and is returned as
 * is. iAddTicketQualificationModel creates a TicketQualificationManagerModel but exposes it as
 * ITicketQualificationManagerModel. The presenter method receives both through Dagger and builds
 * an AddTicketQualificationPresenter.
 */
package com.obredor.huaandroid.di.module.activity;

import com.ljy.devring.di.scope.ActivityScope;
import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationManagerModel;
import com.obredor.huaandroid.mvp.model.setting.TicketQualificationManagerModel;
import com.obredor.huaandroid.mvp.presenter.setting.AddTicketQualificationPresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IAddTicketQualificationView;

import dagger.Provides;

/** Binds the invoice qualification list screen's view, model and presenter in one activity scope. */
@dagger.Module
public class TicketQualificationManagerActivityModule {

    private IAddTicketQualificationView mIView;

    public TicketQualificationManagerActivityModule(IAddTicketQualificationView iView) {
        this.mIView = iView;
    }

    @ActivityScope
    @Provides
    IAddTicketQualificationView iAddTicketQualificationView() {
        return mIView;
    }

    @ActivityScope
    @Provides
    ITicketQualificationManagerModel iAddTicketQualificationModel() {
        // Dagger binds by return type, so anything asking for ITicketQualificationManagerModel
        // gets this object whatever the method's name.
        return new TicketQualificationManagerModel();
    }

    @ActivityScope
    @Provides
    AddTicketQualificationPresenter provideAddTicketQualificationPresenter(IAddTicketQualificationView iView, ITicketQualificationManagerModel iModel) {
        return new AddTicketQualificationPresenter(iView, iModel);
    }
}

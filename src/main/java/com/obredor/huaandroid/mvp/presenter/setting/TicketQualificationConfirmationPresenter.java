/*
 * Binds the invoice-qualification confirmation view to its model through BasePresenter and defines
 * no requests of its own. Any behaviour comes from the base class or from the view.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.obredor.huaandroid.mvp.model.imodel.setting.ITicketQualificationConfirmationModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.ITicketQualificationConfirmationView;

/**
 * The two generic parameters fix the view and model types that BasePresenter stores as mIView and
 * mIModel.
 */
public class TicketQualificationConfirmationPresenter
        extends BasePresenter<ITicketQualificationConfirmationView, ITicketQualificationConfirmationModel> {
    public TicketQualificationConfirmationPresenter(ITicketQualificationConfirmationView iView,
                                                    ITicketQualificationConfirmationModel iModel) {
        super(iView, iModel);
    }
}

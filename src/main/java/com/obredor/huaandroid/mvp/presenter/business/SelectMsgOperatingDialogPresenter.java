/*
 * Presenter pairing an ISelectMsgOperatingDialogView with an ISelectMsgOperatingDialogModel
 * through BasePresenter. It declares nothing beyond its constructor and adds no requests or state
 * of its own.
 */
package com.obredor.huaandroid.mvp.presenter.business;

import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.business.ISelectMsgOperatingDialogView;

public class SelectMsgOperatingDialogPresenter extends BasePresenter<ISelectMsgOperatingDialogView, ISelectMsgOperatingDialogModel> {
    public SelectMsgOperatingDialogPresenter(ISelectMsgOperatingDialogView iSelectMsgOperatingDialogView, ISelectMsgOperatingDialogModel iSelectMsgOperatingDialogModel) {
        super(iSelectMsgOperatingDialogView, iSelectMsgOperatingDialogModel);
    }
}

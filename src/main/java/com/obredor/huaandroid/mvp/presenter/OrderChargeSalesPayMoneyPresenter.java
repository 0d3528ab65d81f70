/*
 * Adds no requests of its own: it only hands the payment view and model to BasePresenter, so this
 * screen gets what that base class provides.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IOrderChargeSalesPayMoneyModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IOrderChargeSalesPayMoneyView;

public class OrderChargeSalesPayMoneyPresenter extends BasePresenter<IOrderChargeSalesPayMoneyView, IOrderChargeSalesPayMoneyModel> {

    public OrderChargeSalesPayMoneyPresenter(IOrderChargeSalesPayMoneyView iView, IOrderChargeSalesPayMoneyModel iModel) {
        super(iView, iModel);
    }
}

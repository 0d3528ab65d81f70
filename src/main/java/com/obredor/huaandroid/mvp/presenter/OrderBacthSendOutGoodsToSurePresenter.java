/*
 * Adds no requests of its own: it only hands the batch-shipping view and model to BasePresenter,
 * so this screen gets whatever that base class provides.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IOrderBacthSendOutGoodsToSureModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IOrderBacthSendOutGoodsToSureView;

public class OrderBacthSendOutGoodsToSurePresenter extends BasePresenter<IOrderBacthSendOutGoodsToSureView, IOrderBacthSendOutGoodsToSureModel> {

    public OrderBacthSendOutGoodsToSurePresenter(IOrderBacthSendOutGoodsToSureView iView, IOrderBacthSendOutGoodsToSureModel iModel) {
        super(iView, iModel);
    }
}

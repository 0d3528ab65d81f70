package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * description :确认订单信息的--绑定--ViewPresenter层面匹配接口
 */

public interface IOrderSendOutGoodsToSureView extends IBaseView {
    //全局设置订单号的接口
    void setOrderNumber(String orderNumber);
}

/*
 * Callback contract for a shipping and receipt screen: two setters take beans, four take a plain
 * string each, and two no-argument callbacks report that a confirmation call succeeded.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderFaHuoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderShouhuoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * description :发货接口
 */

public interface IOrderSendOutGoodsView extends IBaseView {
    void setOrderSendInfo(OrderFaHuoBean orderFaHuoBean);

    void setOrderShouhuoInfo(OrderShouhuoBean orderShouhuoBean);

    /**
     * The _sell and _buy setters, like the two install setters below, receive a plain string
     * rather than a bean.
     */
    void setOrderCheckZhiBaoQiInfo_sell(String s);

    void setOrderCheckZhiBaoQiInfo_buy(String s);

    void setOrderCheckAnZhuangInfo_buy(String s);

    void setOrderCheckAnZhuangInfo(String s);

    //确认发货信息ok--采购
    void postOrderSendGoodsNewToSureSuccess();

    //接口调用成功--采购--收获
    void postOrderShouhuoSureSuccess();
}

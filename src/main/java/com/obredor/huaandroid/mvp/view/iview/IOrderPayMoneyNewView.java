/*
 * View contract for a payment screen: it takes six display strings in one call, exposes a Context,
 * receives an image compression error as text and takes an OrderPayTypeEnum to change the view.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.content.Context;

import com.obredor.huaandroid.app.constant.type.OrderPayTypeEnum;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IOrderPayMoneyNewView extends IBaseView {
    void setDataInfo(String orderPrice,String freightPrice,String makeUpPrice,String paySum,String keepPrice,String orderRemark);
    Context getContext();
    void compressImageFail(String error);
    void changeViewPayType(OrderPayTypeEnum orderPayTypeEnum);
}

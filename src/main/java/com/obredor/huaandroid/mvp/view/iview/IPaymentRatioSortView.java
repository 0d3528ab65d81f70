/*
 * Callback contract for getting and setting a sort list: each operation has a success method
 * receiving a list of PaymentratioSortBean and a failure method.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.PaymentratioSortBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IPaymentRatioSortView  extends IBaseView {
    //    拿到加载成功的数据
    void GetPaymentRatioSortSuccess(List<PaymentratioSortBean> list);

    /**
     * Both failure callbacks carry an int type alongside the error code and message.
     */
    void GetPaymentRatioSortFail(int errorCode, String errorMsg , int type);

    //    拿到加载成功的数据
    void SetPaymentRatioSortSuccess(List<PaymentratioSortBean> list);

    void SetPaymentRatioSortFail(int errorCode, String errorMsg  , int type);

}

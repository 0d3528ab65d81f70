/*
 * Callback contract for an order payment screen, with paired success and failure methods for
 * loading OrderPayInfoBean data, uploading a file with ProgressInfo updates, posting the payment
 * and fetching WxPayInfoBean data, plus an Activity accessor and a permission-granted hook.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.app.Activity;

import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.WxPayInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.order.OrderPayInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.ljy.devring.http.support.body.ProgressInfo;

/**
 * description :订单付款--V层接口
 */

public interface IOrderPayMoneyView extends IBaseView {


    Activity getActivity();


    void getOrderPayInfoSuccess(OrderPayInfoBean orderPayInfoBean);

    void getOrderPayInfoSureFail(int errorCode, String errorMsg);


    void onUploading(ProgressInfo progressInfo);

    void onUploadSuccess(UploadResult.UploadDataBean uploadDataBean);

    /**
     * Upload failure carries a long error code, unlike the int codes of the other failure
     * callbacks in this contract.
     */
    void onUploadFail(long errorCode, String errorMsg);


    //订单支付POST请求接口返回的结果值
    void postOrderPaySureFail(int errorCode, String errorMsg);

    void postOrderPaySuccess(String data);

    //微信支付信息
    void getWxPayInfoFail(int errorCode, String errorMsg);

    void getWxPayInfoSuccess(WxPayInfoBean wxPayInfoBean);

    void onGranted(String permission);

}

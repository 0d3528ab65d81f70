/*
 * Callbacks that give the circle price screen its results: a circle price's detail, the default
 * payment ratio, creating one, adding members, the name check, deleting one and a page of goods.
 * Each request has a success method and a fail method, and the fail method carries an error code
 * and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioBean;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IAddCirclePriceView extends IBaseView {

    void getNewCirclePriceDetailSuccess(NewCirclePriceDetail detail);

    void getNewCirclePriceDetailFail(int errorCode, String errorMsg);

    /** Called with the user's default payment ratio; not called when none is the default. */
    void setDefaultPaymentRatioData(PaymentRatioBean paymentRatio);

    void createCirclePriceSuccess(String msg, int loadType);

    /**
     * Takes the same loadType parameter as createCirclePriceSuccess, so either outcome can be
     * matched to the load that asked for it.
     */
    void createCirclePriceFail(int errorCode, String errorMsg, int loadType);

    void addMemberToFriendTagSuccess(AddCirclePriceBean bean);

    void addMemberToFriendTagFail(int errorCode, String errorMsg);

    /** The name is free to use. */
    void checkCirclePriceNameSuccess(String msg);

    void checkCirclePriceNameFail(int errorCode, String errorMsg);

    void delectCirclePriceSuccess(Object data);

    void delectCirclePriceFail(int errorCode, String errorMsg);

    /**
     * The goods page also arrives with a loadType; its failure, unlike create's, has no loadType.
     */
    void getCirclePriceGoodsSuccess(CirclePriceGoodsResult result, int loadType);

    void getCirclePriceGoodsFail(int errorCode, String errorMsg);
}

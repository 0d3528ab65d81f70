/*
 * Callback contract for a savings purchase goods screen. Goods info, share data, cart additions
 * and share-to-circle results each come as success and failure pairs, and three share actions take
 * no arguments.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.APPShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddGoodsToCartResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SaveToCircleQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SavingsPurchaseGoodsBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;

public interface ISavingsPurchaseView extends IBaseView {

    void getSavingsPurchaseGoodsInfoSuccess(SavingsPurchaseGoodsBean bean);

    void getSavingsPurchaseGoodsInfoFail(int code, String msg);

    /**
     * The share type travels with the result, so one success callback serves every WX_ShearType
     * target.
     */
    void getAppShearValueSuccess(APPShearBean mAppShearBean, WeiXinUtil.WX_ShearType wxShearType);

    void getAppShearValueFail(int code, String msg);

    /**
     * These three take no arguments, so any data they need must already be held by the
     * implementer.
     */
    void shearWxFriend();

    void shearWxCircle();

    void shearToCircle();

    void addGoodsToCartSuccess(AddGoodsToCartResult result);
    void addGoodsToCartFail(int code, String msg);

    void getAppShearToWxFriendCircleValueSuccess(SaveToCircleQrcodeBean info);
    void getAppShearToWxFriendCircleValueFail(int code, String msg);
}

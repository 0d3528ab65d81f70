/*
 * Callbacks a presenter uses to report each network outcome on a goods detail screen. They cover
 * loading the detail, praise or collection, starting a single chat, favoriting, adding to cart,
 * listing and delisting, creator info and addresses. Most pairs split into a success method with
 * the parsed result and a failure method with an error code and message. Several echo an id,
 * position or flag supplied with the request back to the view.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.widget.ImageView;
import android.widget.TextView;

import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FissioncreatorBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGoodsDetailView extends IBaseView {

    void getGoodsDetailSuccess(GoodsDetailNewBean result, int id);

    void getGoodsDetailFail(int errorCode, String errorMsg, int id);

    /**
     * Receives the caller's TextView and ImageView along with the boolean result, so the view
     * updates those widgets directly.
     */
    void postCollectionpraiselistSuccess(boolean result, TextView viewById, ImageView imageView_praise);

    void postCollectionpraiselistFail(int errorCode, String msg);

    /**
     * Success echoes both an id and a position, while failure returns only the position with the
     * error code and message.
     */
    void createSingleChatSuccess(SessionBean userid, int id, int position);

    void createSingleChatFail(int errorCode, String msg, int position);



    void getSaleToCollectionSuccess(String result, boolean mposition);

    void getSaleToCollectionNumFail(int errorCode, String msg);

    //工具栏添加商品提示框
    void onDialogOkListener(String dialogMsg, boolean isCart);

    void addGoodsFavorSuccess(String result);

    void addGoodsFavorFail(int errorCode, String errorMsg);

    void addGoodsToCartSuccess(String result);

    void addGoodsToCartFail(int errorCode, String errorMsg);

    void getFissioncreatorinfoSuccess(FissioncreatorBean result);
    void getFissioncreatorinfoFail(int errorCode, String msg);

    void postSaleShangJiaSuccess(String result);

    void postSaleShangJiaFail(int errorCode, String errorMsg);

    void getSaleXiaJiaGoodsSuccess(String result);
    void getSaleXiaJiaGoodsFail(int errorCode, String msg);

    void getAddresslistSuccess(List<AddressInfoBean> result, int total);
    void getAddresslistFail(int errorCode, String errorMsg);
}

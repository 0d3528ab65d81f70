/*
 * Gathers callbacks for several separate requests behind one view: goods detail, a paged
 * HotSaleBean list, adding to and listing the cart, changing a cart entry's count, deleting goods,
 * company info and addresses. Some callbacks carry back the adapter position, or the
 * CartShopGoodsBean and TextView they concern. getRootView and getSelectedAddr let other code read
 * the view's state.
 */
package com.obredor.huaandroid.mvp.view.iview;

import android.view.View;
import android.widget.TextView;

import com.obredor.huaandroid.mvp.model.entity.bean.AddressInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartEntity;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopGoodsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.HotSaleBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IShopCartGoodsView extends IBaseView {

    /**
     * adapterPosition is passed through on both success and failure, so either outcome can be
     * matched to the same list row.
     */
    void getGoodsDetailSuccess(GoodsDetailNewBean bean, int adapterPosition);
    void getGoodsDetailFail(int errorCode, String errorMsg, int adapterPosition);
    void getGoodsListTuiJianSuccess(List<HotSaleBean> list, int page, int pageSize);

    void getGoodsListTuiJianFail(int errorCode, String errorMsg, int page);

    void addGoodsToCartSuccess(String s);
    void addGoodsToCartFail(int errorCode, String errorMsg);

    void postAddSaleListToCartSuccess(List<String> list);

    void getCartListSuccess(CartEntity cartEntity, int page);

    View getRootView();

    /**
     * The chosen count arrives as a String, together with the cart entry and the TextView that
     * shows it. updateCartSnapNumSuccess receives the same entry and TextView pair back.
     */
    void onSelecetedOkToUpdateGoodsNumber(String num, CartShopGoodsBean bean,  TextView tvGoodNum);

    void updateCartSnapNumSuccess(String s, CartShopGoodsBean bean, TextView textView);

    void updateCartSnapNumFail(int errorCode, String errorMsg);

    void deleteGoodsSuccess(String s);
    void deleteGoodsFail(int errorCode, String errorMsg);

    void onSelecetedOkToDelete();

    void getAuthCompanyInfoSuccess(String s);

    String getSelectedAddr();

    void getAddresslistSuccess(List<AddressInfoBean> list, int page);

    void getAddresslistFail(int errorCode, String errorMsg);

    void dismissDialog();
}

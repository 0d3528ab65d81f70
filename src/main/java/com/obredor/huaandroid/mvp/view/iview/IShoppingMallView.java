package com.obredor.huaandroid.mvp.view.iview;

import android.view.View;

import com.obredor.huaandroid.mvp.model.entity.bean.ShopDataListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.HotshopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.NoticeBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IShoppingMallView extends IBaseView {

    /**
     * Banner and notice loads declare only success callbacks, so their failures are not reported
     * through this view.
     */
    void getHomeBannerSuccess(List<BannerDataBean> list, int page);

    void getHomeNoticeSuccess(List<NoticeBean> list, int page);

    View rootView();

    /**
     * page and pageSize return with the shop data. The fail callback keeps page so a later-page
     * error can be handled apart.
     */
    void getShopDataListSuccess(HotshopBean.DataBean dataBean, int page, int pageSize);

    void getShopDataListsFail(int errorCode, String errorMsg, int page);

    void shearWxFriend(ShopDataListBean bean);

    void shearWxCircle(ShopDataListBean bean);

    void showSharePopup(ShopDataListBean bean, View view);

    /** The follow answer of the shop it was sent for. */
    void postShopFavorSuccess(String shopMemberId, String s);

    void postShopFavorFail(int errorCode, String errorMsg);

    /**
     * Only the shop the like was sent for and an error code are delivered for the like click, with
     * no message and no separate success callback.
     */
    void postShopZanClick(String shopMemberId, int errorCode);
}

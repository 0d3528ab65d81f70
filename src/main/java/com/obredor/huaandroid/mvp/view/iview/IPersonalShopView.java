package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.mall.BannerDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCardBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * Callback contract for a shop page with many separate requests, most reported by a success and
 * failure pair: follow toggling, shop info, banners, categories, cards, goods pages, catalog
 * entries, chat session creation and goods favoriting. Several success callbacks carry an extra
 * int such as requestCode, tabId, categoryId or page besides the data.
 */
public interface IPersonalShopView extends IBaseView {
    //分享店铺二维码
    void shearQrCode();

    void toggleFollowSuccess(String data);

    void toggleFollowFail(int errorCode, String errorMsg);

    void getPersonalShopInfoSuccess(PersonalShopInfoBean personalShopInfoBean, int requestCode);

    void getPersonalShopInfoFail(int errorCode, String errorMsg);

    void getBannerSuccess(List<BannerDataBean> data, int requestCode);

    void getBannerFail(int errorCode, String errorMsg);

    void getPersonalShopCategoryListSuccess(List<PersonalShopCategoryBean> data);

    void getPersonalShopCategoryListFail(int errorCode, String errorMsg);

    void getPersonalShopCardBeanSuccess(List<PersonalShopCardBean> data, int tabId);

    void getPersonalShopCardBeanFail(int errorCode, String errorMsg);

    /**
     * Goods results carry both the page number and the category id; the matching failure carries
     * only the page, not the category.
     */
    void getPersonalShopGoodsListSuccess(int page, List<PersonalShopForsalesBean> data, int categoryId);

    void getPersonalShopGoodsListFail(int errorCode, String errorMsg , int errorPage);

    void getOfficialShopCatLogSuccess(List<OfficialShopCateLogBean> data, int tabId);

    /**
     * Unlike most failure callbacks here, the catalog failure also carries the tabId.
     */
    void getOfficialShopCatLogFail(int errorCode, String errorMsg, int tabId);

    /**
     * Separate from getPersonalShopInfoFail, this failure carries a requestCode, like
     * getPersonalShopInfoSuccess.
     */
    void getPersonalShopInfoAllFail(int errorCode, String errorMsg , int requestCode );

    /**
     * Chat creation success carries a requestCode and a customId, but its failure carries neither.
     */
    void createSingleChatSuccess(SessionBean data, int requestCode, int customId);

    void createSingleChatFail(int errorCode, String errorMsg);

    void addGoodsFavorSuccess(String data);

    void addGoodsFavorFail(int errorCode, String errorMsg);
}

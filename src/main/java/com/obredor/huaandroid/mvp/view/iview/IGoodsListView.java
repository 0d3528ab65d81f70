/*
 * Contract for a shop goods list screen. The presenter hands it shop info, categories, circle
 * prices and pages of for-sale goods, and sets the follow state. It then either opens a chat with
 * the returned session or reports the chat failure with a type and message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IGoodsListView extends IBaseView {

    void setShopInfoData(PersonalShopInfoBean mShopInfo);

    void setCateforyData(List<PersonalShopCategoryBean> ctList);

    void setGoodsCirclePriceData(List<OfficialShopGoodsCirclePriceResult> privList);

    /**
     * Carries two flags with the page of goods, one for refresh and one for whether further
     * loading stays enabled.
     */
    void updateShopList(List<PersonalShopForsalesBean> forsales, boolean isRefresh, boolean enableLoad);

    void setIsFollow(boolean isFollow);

    /**
     * 创建与员工聊天界面
     */
    void intentToChatActivity(SessionBean userid, int id);

    void intentToChatActivityFaile(int type, String msg);
}

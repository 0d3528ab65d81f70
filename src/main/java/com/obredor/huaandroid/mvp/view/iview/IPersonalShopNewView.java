/*
 * View contract for a shop page: a setter for the PersonalShopInfoBean, two boolean state
 * callbacks, and a success and failure pair for opening a chat with a SessionBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * description : 企业店铺页面的接口类
 */

public interface IPersonalShopNewView extends IBaseView {
    void setShopInfoData(PersonalShopInfoBean personalShopInfoBean);

    void setIsFollow(boolean isFollow);

    void topRankingSuccess(boolean isTop);

    void intentToChatActivity(SessionBean data, int requestCode);

    void intentToChatActivityFaile(int errorCode, String errorMsg);
}

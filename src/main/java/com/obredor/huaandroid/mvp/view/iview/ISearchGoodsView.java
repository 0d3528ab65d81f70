/*
 * Callback contract for a goods search screen: result pages with shop info, hot search terms, a
 * hand-off to chat with a session, and plain message and dialog controls.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.HotSearchBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISearchGoodsView extends IBaseView {

    /**
     * Shop info arrives with each page, and hasMore is separate from isRefresh, so the implementer
     * must check both flags.
     */
    void updateShopList(List<PersonalShopForsalesBean> list, boolean isRefresh, boolean hasMore, PersonalShopInfoBean shopInfo);

    void updateHosSearch(List<HotSearchBean> hotSearchBeanList);

    void intentToChatActivity(SessionBean sessionBean, int position);

    void showMessage(String message);

    void dismissProgressDialog();
}

/*
 * Callbacks for a paged list of FocusShopBean entries and for creating a SessionBean, each with
 * its own failure form.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FocusShopBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IShopCartBrandView extends IBaseView {
    void getFocusOnShopListSuccess(List<FocusShopBean> list, int page, int pageSize);

    /**
     * Unlike the chat failure, this failure also hands back the page.
     */
    void getFocusOnShopListFail(int errorCode, String errorMsg, int page);

    /**
     * The int position comes back with the session, so the result can be matched to a list item.
     */
    void createSingleChatSuccess(SessionBean list, int position);

    void createSingleChatFail(int errorCode, String errorMsg);
}

/*
 * Receives a TrendToggleListBean with the MyHttpResult.PageBean paging data on success, or an
 * error code and message on failure. It also receives a message string after a follow toggle.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IThumbsUpNumberListView extends IBaseView {

    void onTrendToggleListSuccess(TrendToggleListBean list, MyHttpResult.PageBean bean);
    void onTrendToggleListFail(int errorCode, String errorMsg);

    void ontToggleFollowSuccess(String message);
}

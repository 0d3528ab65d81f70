/*
 * Receives a TrendReplyDetailBean with its MyHttpResult.PageBean paging data, or an error code and
 * message on failure. It also receives a String message after a follow toggle.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IThumbsUpCommentView extends IBaseView {

    void onTrendReplyDetailSuccess(TrendReplyDetailBean data, MyHttpResult.PageBean bean);
    void onTrendReplyDetailFail(int errorCode, String errorMsg);

    void ontToggleFollowSuccess(String message);
}

/*
 * Callbacks for a hot comment list: a page of replies with paging data, liking a reply, adding a
 * reply and deleting a comment. Only listing and liking declare failure methods.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IHotCommentView extends IBaseView {
    void onTrendReplyListSuccess(List<TrendReplyListBean> datas, MyHttpResult.PageBean page);
    void onTrendReplyListFail(int errorCode, String errorMsg);


    void onTrendReplylikeSuccess(Object result);
    void onTrendReplylikeFail(int errorCode, String errorMsg);

    void onTrendReplyAddSuccess(Object result);


    void onCommentDeleteSuccess(String result);
}

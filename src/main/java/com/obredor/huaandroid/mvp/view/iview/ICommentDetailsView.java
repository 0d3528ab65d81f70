/*
 * Callbacks for a comment's detail: the paged replies, liking a reply, adding a reply and deleting
 * the comment.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/**
 * View of a comment with its replies and likers.
 */
public interface ICommentDetailsView extends IBaseView {

    /**
     * pageBean holds the paging of the replies in bean.
     */
    void onTrendReplyDetailSuccess(TrendReplyDetailBean bean, MyHttpResult.PageBean pageBean);

    void onTrendReplyDetailFail(int errorCode, String desc);

    void onTrendReplylikeSuccess(Object response);

    void onTrendReplylikeFail(int errorCode, String desc);

    void onTrendReplyAddSuccess(Object response);

    void onTrendReplyAddFail(int errorCode, String desc);

    /**
     * Deleting has no failure method here.
     */
    void onCommentDeleteSuccess(String data);
}

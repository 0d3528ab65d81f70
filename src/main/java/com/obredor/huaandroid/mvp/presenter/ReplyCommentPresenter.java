/*
 * Each of the three calls goes through DevRing's commonRequest with a fixed string tag in place of
 * a lifecycle binding: "trendReplyDetail", "trendReplylike" or "commentDelete". Loading replies
 * has success and failure callbacks on the view, and success also forwards the paging data from
 * the response. Liking and deleting have only success callbacks. On failure they just pass the
 * HTTP message to showMessage.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IReplyCommentModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IReplyCommentView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * Presenter of a comment's replies: loads them, likes and deletes one.
 */
public class ReplyCommentPresenter extends BasePresenter<IReplyCommentView, IReplyCommentModel> {

    public ReplyCommentPresenter(IReplyCommentView iView, IReplyCommentModel iModel) {
        super(iView, iModel);
    }

    /**
     * replyId, type, page and pageSize go to the model as given. The view's callbacks do not echo
     * the requested page.
     */
    public void trendReplyDetail(int replyId, int type, int page, int pageSize, boolean isLoading) {
        DevRing.httpManager().commonRequest(mIModel.trendReplyDetail(replyId, type, page, pageSize),
                new MyCommonObserver<HttpResult<TrendReplyDetailBean>>() {
                    @Override
                    public void onResult(HttpResult<TrendReplyDetailBean> result) {
                        if (mIView != null) {
                            // The second argument is the paging data the server returns through
                            // result.getPage(), not the page number that was requested.
                            mIView.onTrendReplyDetailSuccess(result.getData(), result.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.onTrendReplyDetailFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                }, "trendReplyDetail");
    }

    /**
     * type is passed through unchanged. Its meaning lies in the model and the server.
     */
    public void trendReplylike(int replyId, int type) {
        DevRing.httpManager().commonRequest(mIModel.trendReplylike(replyId, type), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    mIView.onTrendReplylikeSuccess(result.getData());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    // Liking has no failure callback on the view, so the view only sees the
                    // message and its own state is not told of the failure.
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "trendReplylike");
    }

    public void commentDelete(int replyId) {
        DevRing.httpManager().commonRequest(mIModel.commentDelete(replyId), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    // On success the delete reports the server's message from getMsg, not data.
                    mIView.onCommentDeleteSuccess(result.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "commentDelete");
    }
}

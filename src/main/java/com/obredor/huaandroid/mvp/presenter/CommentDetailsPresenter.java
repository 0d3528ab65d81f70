/*
 * Connects the comment detail screen to its model. Loading a comment with a page of replies,
 * adding a reply, liking and deleting each go through DevRing's http manager, passing an observer
 * and the method's name as a string argument. Results and failures go to matching view callbacks,
 * with the error type and message on failure. The exception is deletion, whose failure only shows
 * a message. Each callback is skipped while mIView is null.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICommentDetailsModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICommentDetailsView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * Presenter of a comment's detail: loads it, replies to it, likes and deletes it.
 */
public class CommentDetailsPresenter extends BasePresenter<ICommentDetailsView, ICommentDetailsModel> {

    public CommentDetailsPresenter(ICommentDetailsView iView, ICommentDetailsModel iModel) {
        super(iView, iModel);
    }

    /**
     * page and pageSize go to the model with replyId and type. The page info from result.getPage()
     * reaches the view alongside the data.
     */
    public void trendReplyDetail(int replyId, int type, int page, int pageSize, boolean isLoading) {
        DevRing.httpManager().commonRequest(mIModel.trendReplyDetail(replyId, type, page, pageSize),
                new MyCommonObserver<HttpResult<TrendReplyDetailBean>>() {
                    @Override
                    public void onResult(HttpResult<TrendReplyDetailBean> result) {
                        if (mIView != null) {
                            mIView.onTrendReplyDetailSuccess(result.getData(), result.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            // The view receives both errorType and httpMessage rather than a
                            // single text.
                            mIView.onTrendReplyDetailFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                }, "trendReplyDetail");
    }

    /**
     * trendId, replyId, ruid and content are forwarded unchanged. Success passes the server's data
     * object, not its message.
     */
    public void trendReplyAdd(int trendId, int replyId, int ruid, String content) {
        DevRing.httpManager().commonRequest(mIModel.trendReplyAdd(trendId, replyId, ruid, content), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    mIView.onTrendReplyAddSuccess(result.getData());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.onTrendReplyAddFail(throwable.errorType, throwable.httpMessage);
                }
            }
        }, "trendReplyAdd");
    }

    /**
     * type is forwarded with replyId unchanged, and on success the view gets the raw data object.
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
                    mIView.onTrendReplylikeFail(throwable.errorType, throwable.httpMessage);
                }
            }
        }, "trendReplylike");
    }

    public void commentDelete(int replyId) {
        DevRing.httpManager().commonRequest(mIModel.commentDelete(replyId), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    // Success hands over the server's message rather than data. Failure only shows
                    // a message, since there is no delete-failed callback.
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

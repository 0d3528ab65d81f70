/*
 * Runs the actions on a post's detail screen, each as one request through DevRing's http manager
 * with an observer and the method's name as a string argument. Loading, commenting and liking have
 * dedicated success and fail callbacks on the view. Following, hot marking and deletion report the
 * server's message on success and only show a message on failure. Some successes carry only
 * result.getMsg(), while others pass result.getData() through unchanged.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IDynamicDetailsModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IDynamicDetailsView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * Presenter of a post: loads it, comments on it, likes it, follows its author, sets it hot and
 * deletes it. Answers reach the view only while it is there.
 */
public class DynamicDetailsPresenter extends BasePresenter<IDynamicDetailsView, IDynamicDetailsModel> {

    public DynamicDetailsPresenter(IDynamicDetailsView iView, IDynamicDetailsModel iModel) {
        super(iView, iModel);
    }

    public void getTrendDetail(int trendId) {
        DevRing.httpManager().commonRequest(mIModel.getTrendDetail(trendId), new MyCommonObserver<HttpResult<TrendDetailBean>>() {
            @Override
            public void onResult(HttpResult<TrendDetailBean> result) {
                // A success without data calls nothing on the view, so neither the detail callback
                // nor any message runs.
                if (mIView != null && result.getData() != null) {
                    mIView.onTrendDetailSuccess(result.getData());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "getTrendDetail");
    }

    /**
     * Sends the same request as the comment screen's reply add. replyId and ruid go to the model
     * unchanged, and success passes the data object rather than the message.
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
     * operate is forwarded as given and is not interpreted here. The view receives whatever data
     * the server returns.
     */
    public void trendLikeToggle(int trendId, int operate) {
        DevRing.httpManager().commonRequest(mIModel.trendLikeToggle(trendId, operate), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    mIView.onTrendLikeToggleSuccess(result.getData());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.onTrendLikeToggleFail(throwable.errorType, throwable.httpMessage);
                }
            }
        }, "trendLikeToggle");
    }

    /**
     * Both ids travel as strings. Success passes the message to ontToggleFollowSuccess, and
     * failure has no dedicated callback.
     */
    public void toggleFollow(String followId, String opType) {
        DevRing.httpManager().commonRequest(mIModel.toggleFollow(followId, opType), new MyCommonObserver<HttpResult>() {
            @Override
            public void onResult(HttpResult result) {
                if (mIView != null) {
                    mIView.ontToggleFollowSuccess(result.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "toggleFollow");
    }

    /** operateType "1" sets the post hot, "2" clears it. */
    public void trendHotManual(int trendId, String operateType) {
        // operateType is passed through without a check, so values other than "1" or "2" reach the
        // server as they are.
        DevRing.httpManager().commonRequest(mIModel.trendHotManual(trendId, operateType), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    mIView.onTrendHotManualSuccess(result.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "trendHotManual");
    }

    /**
     * Success hands the server's message to onTrendDeleteSuccess; failure only shows the error
     * text.
     */
    public void trendDelete(int trendId) {
        DevRing.httpManager().commonRequest(mIModel.trendDelete(trendId), new MyCommonObserver<HttpResult<Object>>() {
            @Override
            public void onResult(HttpResult<Object> result) {
                if (mIView != null) {
                    mIView.onTrendDeleteSuccess(result.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) {
                    mIView.showMessage(throwable.httpMessage);
                }
            }
        }, "trendDelete");
    }
}

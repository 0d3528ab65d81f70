/*
 * Serves the like-detail list of a reply and the follow toggle for that screen. Both methods
 * subscribe to a model stream on an IO thread, deliver on the main thread and pass the outcome to
 * the view only when one is held. trendReplyDetail lets the caller set the isShowLogind hook
 * through isLoading, while toggleFollow always returns false for it. A failed follow reaches the
 * view only as a plain message through showMessage.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpCommentModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpCommentView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThumbsUpCommentPresenter extends BasePresenter<IThumbsUpCommentView, IThumbsUpCommentModel> {
    public ThumbsUpCommentPresenter(IThumbsUpCommentView iView, IThumbsUpCommentModel iModel) {
        super(iView, iModel);
    }


    /**
     * 评论点赞列表
     *
     * @param trend_id
     * @param page
     * @param pageSize
     * @param reply_id
     */
    public void trendReplyDetail(int trend_id, int page, int pageSize, int reply_id, boolean isLoading) {

        // trend_id, page, pageSize and reply_id go to the model unchanged.
        mIModel.trendReplyDetail(trend_id, page, pageSize, reply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TrendReplyDetailBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        // isLoading is captured from the method argument, so each request carries
                        // its own setting for this hook.
                        return isLoading;
                    }

                    @Override
                    public void onResult(HttpResult<TrendReplyDetailBean> result) {
                        if (null == mIView) return;
                        // The view gets both the data and result.getPage(), that is, the paging
                        // info that came with this response.
                        mIView.onTrendReplyDetailSuccess(result.getData(), result.getPage());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        mIView.onTrendReplyDetailFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }


    /**
     * 关注或者取消关注
     *
     * @param token
     * @param id     关注的用户id或发贴id
     */
    public void toggleFollow(String token, String id) {
        // token and id are forwarded as given. The presenter does not tell a user id apart from a
        // post id.
        mIModel.toggleFollow(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.ontToggleFollowSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) {
                            return;
                        }
                        // Unlike trendReplyDetail, no error type is passed; only the HTTP message
                        // reaches the view.
                        mIView.showMessage(throwable.httpMessage);

                    }

                    @Override
                    public boolean isShowLogind() {
                        // Fixed at false for the follow toggle, whatever the caller's setting
                        // elsewhere.
                        return false;
                    }
                });
    }

}

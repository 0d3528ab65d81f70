/*
 * Serves the like list of a post or reply and the follow toggle for that screen. trendToggleList
 * passes the caller's ids and paging values to the model and returns the data plus page info to
 * the view. toggleFollow mirrors the follow handling of the reply-detail presenter. Both methods
 * subscribe on an IO thread, deliver on the main thread and skip delivery when no view is held.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendToggleListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IThumbsUpNumberListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IThumbsUpNumberListView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThumbsUpNumberListPresenter extends BasePresenter<IThumbsUpNumberListView, IThumbsUpNumberListModel> {
    public ThumbsUpNumberListPresenter(IThumbsUpNumberListView iView, IThumbsUpNumberListModel iModel) {
        super(iView, iModel);
    }

    /**
     * 点赞列表 -- 显示点赞详情
     *
     * @param trend_id
     * @param page
     * @param pageSize
     * @param reply_id
     * @param showLoad
     */
    public void trendToggleList(int trend_id, int page, int pageSize, int reply_id, boolean showLoad) {
        // All four ints go to the model unchanged. On success the view gets the data and
        // result.getPage(); on failure it gets errorType and httpMessage.
        mIModel.trendToggleList(trend_id, page, pageSize, reply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<TrendToggleListBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        // Returns the negation of showLoad: passing true yields false for this
                        // hook, and passing false yields true.
                        return !showLoad;
                    }

                    @Override
                    public void onResult(HttpResult<TrendToggleListBean> result) {
                        if (null == mIView) return;
                        // The page info travels with the data, so the view receives the paging
                        // state of this exact response.
                        mIView.onTrendToggleListSuccess(result.getData(), result.getPage());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        mIView.onTrendToggleListFail(throwable.errorType, throwable.httpMessage);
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
        // Same follow request as the other screens: success passes the server message, failure
        // passes only the HTTP message through showMessage.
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
                        mIView.showMessage(throwable.httpMessage);

                    }

                    @Override
                    public boolean isShowLogind() {
                        // Fixed at false for the follow toggle, regardless of the showLoad value
                        // used by trendToggleList.
                        return false;
                    }
                });
    }
}

/*
 * Backs a comment list: it loads replies for a trend, adds a reply, likes a reply and deletes a
 * comment. The list load goes through DevRing's commonRequest and is tied to the fragment's
 * lifecycle until DESTROY. The other three subscribe directly on the io scheduler and reply on the
 * main thread, with no lifecycle binding. Results reach the view only while it is attached.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.TrendReplyListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IHotCommentModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IHotCommentView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Presenter
 */
public class HotCommentPresenter extends BasePresenter<IHotCommentView, IHotCommentModel> {
   public HotCommentPresenter(IHotCommentView iView, IHotCommentModel iModel) {
        super(iView, iModel);
    }
     //评论结果
    public void trendReplyList(int page,int trend_id,int reply_id,int size,boolean isShow){
        // The model gets page, trend_id, reply_id and size; isShow does not reach the request.
        // Success passes both the data list and result.getPage() to the view, so it receives
        // paging information with each batch.
        DevRing.httpManager().commonRequest(mIModel.trendReplyList( page, trend_id, reply_id,size),
                new MyCommonObserver<HttpResult<List<TrendReplyListBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<TrendReplyListBean>> result) {
                        if (mIView != null) {
                            mIView.onTrendReplyListSuccess(result.getData(),result.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.onTrendReplyListFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                    @Override
                    public boolean isShowLogind() {
                        // Returns false for this list load. commentDelete in this class returns
                        // true.
                        return false;
                    }

                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));

    }
    //添加主评论
    public void trendReplyAdd(int trend_id,int reply_id,int ruid,String content){
        // Sends trend_id, reply_id, ruid and content to the model. On failure the view only shows
        // the message, with no dedicated fail callback.
        mIModel.trendReplyAdd(trend_id, reply_id, ruid,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<Object>>>() {
                    @Override
                    public void onResult(HttpResult<List<Object>> result) {
                        if (mIView != null) {
                            mIView.onTrendReplyAddSuccess(result.getData());
                        }
                    }
                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                });

    }
    //点赞
    public void trendReplylike(int reply_id,int trend_type){
        // Sends reply_id and trend_type. Unlike adding or deleting, a failed like reports the
        // error type and message through onTrendReplylikeFail.
        mIModel.trendReplylike(reply_id,trend_type )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<Object>>>() {
                    @Override
                    public void onResult(HttpResult<List<Object>> result) {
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

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }
                });
    }
    //删除评论
    public void commentDelete(int reply_id){
        // Deletes by reply_id. Success forwards the server message; failure is shown only as a
        // plain message.
        mIModel.commentDelete(reply_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) {
                            mIView.onCommentDeleteSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        // Returns true, unlike the other three requests in this class, which
                        // return false.
                        return true;
                    }
                });
    }
}

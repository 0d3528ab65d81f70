/*
 * Drives the contacts "new friends" screen. Each public method asks the inherited mIModel for an
 * RxJava observable, subscribes to it on the IO scheduler and observes it on the Android main
 * thread, so view callbacks run on the UI thread. On success it passes the data to the matching
 * mIView method; on failure it passes the HttpThrowable's details. The five requests share no
 * state and need no calling order. Nothing here keeps or cancels a subscription, so each call runs
 * until the server answers.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAllNewFriendModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAllNewFriendView;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 *         描述：通讯录新的朋友
 */

public class AllNewFriendPresenter extends BasePresenter<IAllNewFriendView, IAllNewFriendModel> {

    /**
     * Passes the view and model up to BasePresenter; the methods below reach them through the
     * inherited mIView and mIModel.
     */
    public AllNewFriendPresenter(IAllNewFriendView iView, IAllNewFriendModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取好友请求列表
     */
    public void getFriendRequestList(int status, int type9, boolean isLoading) {
        // status and type9 go to the model unchanged. The whole list from result.getData() goes to
        // the view, and no paging value is passed on.
        mIModel.getFriendRequestList(status, type9)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<FriendRequestListBean>>>() {

                    // The caller's isLoading flag becomes the isShowLogind answer. Every other
                    // override in this class returns a fixed true.
                    @Override
                    public boolean isShowLogind() {
                        return isLoading;
                    }

                    @Override
                    public void onResult(HttpResult<List<FriendRequestListBean>> result) {
                        mIView.getFriendRequestSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Failure passes both errorType and httpMessage, so the view can react by
                        // error kind as well as show the text.
                        mIView.getFriendRequestListFail(throwable.errorType, throwable.httpMessage);
                    }
                });

    }

    /**
     * 查找好友或未加好友
     */
    public void searchFriendList(String keyword) {
        // The keyword is forwarded as given; this method does no trimming or empty check.
        mIModel.searchFriendList(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SearchFriendListBean>>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<SearchFriendListBean> result) {
                        if (mIView != null) {
                            RingLog.d("请求成功");
                            // Besides the payload, result.getPage() goes to the view so the search
                            // results come with their paging value.
                            mIView.searchFriendListSuccess(result.getData(), result.getPage());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.searchFriendListFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 处理好友添加请求
     */
    public void operateRequest(int id) {
        // Only the request id is sent. The reply body is typed as Object and handed on without
        // inspection.
        mIModel.operateRequest(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) {
                            RingLog.d("请求成功");
                            mIView.onOperateRequestSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.onOperateRequestFail(throwable.errorType, throwable.httpMessage);
                        }
                    }


                });
    }

    /**
     * 上传手机通讯录联系人，获取注册与未注册成员
     */
    public void getBookMail(List<ContanctsBean> list) {
        // Uploads the phone's contact list. This observer does not override isShowLogind, so
        // MyCommonObserver's own default applies.
        mIModel.getBookMail(list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<RegisterAndNoRegisterMemberResult>>() {
                    @Override
                    public void onResult(HttpResult<RegisterAndNoRegisterMemberResult> result) {
                        if (mIView != null) {
                            mIView.getBookMailSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        // Errors go to showMessage with only httpMessage, so errorType is dropped
                        // for this call.
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 发送添加好友的请求
     */
    public void addFriend(int friend_id, String msg, String alias) {
        // friend_id, msg and alias go to the model unchanged. Failure, as in getBookMail, reaches
        // the view only as a message.
        mIModel.addFriend(friend_id, msg, alias)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) {
                            RingLog.d("请求成功");
                            mIView.addFriendSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showMessage(throwable.httpMessage);
                        }
                    }
                });

    }
}

/*
 * Loads a friend's detail and deletes a friend for the person-info view. getFriendDetail
 * subscribes to the model's request itself: the work runs on the io scheduler and the results
 * arrive on the main thread, where success or failure goes to one of two view callbacks.
 * deleteFriend leaves subscribing to the base class's runRequest and supplies only what to do with
 * the response.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IPersonInfoModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IPersonInfoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A member's page: the detail and removing the friend. */
public class PersonInfoPresenter extends BasePresenter<IPersonInfoView, IPersonInfoModel> {
    public PersonInfoPresenter(IPersonInfoView iView, IPersonInfoModel iModel) {
        super(iView, iModel);
    }

    /**
     * Failure passes both the error type and the HTTP message from HttpThrowable, so the view can
     * react to the kind of failure and not only show text.
     */
    public void getFriendDetail(int friendId) {
        mIModel.getFriendDetail(friendId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<FriendDetailBean>>() {
                    @Override
                    public void onResult(HttpResult<FriendDetailBean> result) {
                        // The null check drops a response that arrives while no view is attached,
                        // on success and failure alike.
                        if (mIView != null) mIView.getFriendDetailSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.getFriendDetailFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }

    /** The view has no failure callback for this: a failure is shown as a message. */
    public void deleteFriend(int friendId) {
        // Only a success action is given here. Subscribing and reporting failure are left to
        // BasePresenter.runRequest, and the lambda forwards only the response data.
        runRequest(mIModel.deleteFriend(friendId), result -> mIView.onDeleteFriendSuccess(result.getData()));
    }
}

/*
 * Sends a friend's new remark to the server through the person-info model and reports the outcome
 * to the view. The request runs on the io scheduler and answers on the main thread. It is not
 * bound to a lifecycle, so each callback first checks that the view is still set; the view becomes
 * null once destroy() has run.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IPersonInfoModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISetRemarksNameView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Sets the remark of a friend. */
public class SetRemarksNamePresenter extends BasePresenter<ISetRemarksNameView, IPersonInfoModel> {
    public SetRemarksNamePresenter(ISetRemarksNameView iView, IPersonInfoModel iModel) {
        super(iView, iModel);
    }

    public void friendAddRemark(int friendId, String remark) {
        mIModel.friendAddRemark(friendId, remark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // On success the view gets the data part of the server's answer exactly as
                        // it came.
                        if (mIView != null) mIView.onFriendAddRemarkSuccess(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.onFriendAddRemarkListFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }
}

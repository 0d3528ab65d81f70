/*
 * Loads the new-fans list and toggles following for one row of it. getFansList passes loadType
 * both to the model and back to the view, so each response is paired with the load that asked for
 * it. toggleFollow captures the list position and returns it with the success message, so the view
 * knows which row the result belongs to. Requests run on an IO thread, results arrive on the main
 * thread, and delivery is skipped when no view is held.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewFansModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ITopicNewFansView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicNewFansPresenter extends BasePresenter<ITopicNewFansView, ITopicNewFansModel> {
    public TopicNewFansPresenter(ITopicNewFansView iView, ITopicNewFansModel iModel) {
        super(iView, iModel);
    }

    /**
     * 新增粉丝
     * @param loadType
     * @param trend_id
     */
    public void getFansList(final int loadType, String trend_id) {
        // loadType is sent to the model and also kept for the callbacks; what it changes in the
        // request is decided by the model.
        mIModel.getFansList(loadType, trend_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<NewFansBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<NewFansBean>> result) {
                        if (null == mIView) return;
                        // The returned list goes to the view as is, together with the loadType
                        // from the original call.
                        mIView.getListSuccess(result.getData(), loadType);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) return;
                        // Failure reports only the HTTP message plus loadType, not the error type.
                        mIView.getListFailed(throwable.httpMessage, loadType);
                    }
                });
    }

    /**
     * 关注或者取消关注
     * @param token
     * @param id
     * @param position
     */
    public void toggleFollow(String token, String id, final int position) {
        // position is never sent to the server; it is only captured by the observer for the
        // success callback.
        mIModel.toggleFollow(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (null == mIView) {
                            return;
                        }
                        mIView.ontToggleFollowSuccess(result.getMsg(), position);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (null == mIView) {
                            return;
                        }
                        // The failure path drops the position, so the view is not told which row
                        // failed.
                        mIView.showMessage(throwable.httpMessage);

                    }

                    @Override
                    public boolean isShowLogind() {
                        // Fixed at false for the follow toggle.
                        return false;
                    }
                });
    }


}

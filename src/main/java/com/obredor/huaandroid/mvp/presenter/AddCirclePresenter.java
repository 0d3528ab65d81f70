/*
 * Loads the platform's recommended circles and submits join requests, passing each result or error
 * to the view. Both requests go through DevRing's commonRequest. Both are bound to the view's
 * fragment lifecycle, so they are disposed once the fragment reaches DESTROY and no callback runs
 * after that.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IAddCircleModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAddCircleView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Map;

public class AddCirclePresenter extends BasePresenter<IAddCircleView, IAddCircleModel> {

    public AddCirclePresenter(IAddCircleView iView, IAddCircleModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取平台推荐圈子
     */
    public void getRecommendedCircleList() {
        // No query parameters are sent; the model receives null in place of a map.
        DevRing.httpManager().commonRequest(mIModel.getRecommendedCircleList(null),
                new MyCommonObserver<HttpResult<RecommendedCircleBean>>() {
                    @Override
                    public void onResult(HttpResult<RecommendedCircleBean> result) {
                        if (mIView != null) {
                            mIView.getRecommendedCircleListSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getRecommendedCircleListFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));
    }

    /**
     * 申请加入圈子
     */
    public void applyJoinGroup(Map<String, String> map) {
        // The map is the request body and is read again in onResult, so it should not be changed
        // while the request is in flight.
        DevRing.httpManager().commonRequest(mIModel.applyJoinGroup(map),
                new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // The groupchat_id value from the request map is echoed back, so the
                            // view knows which circle the returned message belongs to.
                            mIView.joinCircleSuccess(result.getMsg(), map.get("groupchat_id"));
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.joinCircleSuccess(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, FragmentEvent.DESTROY));

    }
}

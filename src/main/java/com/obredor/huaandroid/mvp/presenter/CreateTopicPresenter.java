/*
 * Serves the create-topic screen in two ways. Permission answers that arrive at the overridden
 * onGranted, onDenied and onDeniedWithNeverAsk are passed to the view with the same permission
 * name. A topic name is checked by one request through DevRing's http manager. Nothing is
 * forwarded while mIView is null.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICreateTopicModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICreateTopicView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * Presenter of the create-topic screen: checks the name with the server and hands the permission
 * answers of the picture picker on to the screen.
 */
public class CreateTopicPresenter extends BasePresenter<ICreateTopicView, ICreateTopicModel> {

    public CreateTopicPresenter(ICreateTopicView iView, ICreateTopicModel iModel) {
        super(iView, iModel);
    }

    /**
     * The name is forwarded as received; the view decides what a grant, a denial or a never-ask
     * denial means.
     */
    @Override
    public void onGranted(String permissionName) {
        if (mIView != null) {
            mIView.onGranted(permissionName);
        }
    }

    @Override
    public void onDenied(String permissionName) {
        if (mIView != null) {
            mIView.onDenied(permissionName);
        }
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        if (mIView != null) {
            mIView.onDeniedWithNeverAsk(permissionName);
        }
    }

    /**
     * The screen goes on in onTopicValidateNameSuccess when the server takes the name; a refused
     * name shows the server's message.
     */
    public void topicValidateName(String topicName) {
        DevRing.httpManager().commonRequest(mIModel.topicValidateName(topicName),
                new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onResult(HttpResult<Object> result) {
                        if (mIView != null) {
                            // Only the server's message is passed on; the data of the answer is
                            // not read.
                            mIView.onTopicValidateNameSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.showToastMsg(throwable.httpMessage);
                        }
                    }

                    // Returns true for this request, overriding the observer's default.
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }
                }, "topicValidateName");
    }
}

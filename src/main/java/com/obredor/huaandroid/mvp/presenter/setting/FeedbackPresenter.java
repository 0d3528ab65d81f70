/*
 * Sends a complaint about one content item, given by type and target id, together with the chosen
 * reason. The reason is checked on the calling thread first. The request then runs on the io
 * scheduler and its result comes back on the Android main thread. Success and failure each reach
 * the view only if it is still attached.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IFeedbackModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IFeedbackView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Sends a complaint about a content item; a reason (1 and up) must be chosen. */
public class FeedbackPresenter extends BasePresenter<IFeedbackView, IFeedbackModel> {
    public FeedbackPresenter(IFeedbackView iView, IFeedbackModel iModel) {
        super(iView, iModel);
    }

    public void feedbackComplaint(int type, int targetId, int reason) {
        // A reason of 0 or below means none was chosen, so no request is sent. For example, reason
        // 0 shows the prompt and returns, while reason 1 goes on to the model.
        if (reason <= 0) {
            mIView.showMessage("请选择投诉原因");
            return;
        }
        mIModel.feedbackComplaint(type, targetId, reason).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    // Returns true from isShowLogind for this request, as the pay-password request
                    // does.
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {
                        // The response data is ignored: any successful result counts as the
                        // complaint being accepted.
                        if (mIView != null) mIView.feedbackSuccess();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }
}

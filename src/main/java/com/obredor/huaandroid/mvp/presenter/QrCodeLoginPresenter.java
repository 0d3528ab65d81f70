/*
 * Sends the confirmation for a scanned code through DevRing's commonRequest. The view gets either
 * the returned string or the error type and message. The request is bound with
 * RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY), so it is ended when the view's
 * activity reaches DESTROY instead of living on past it.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeLoginModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeLoginView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The PC login by QR code: confirms the login of the scanned code for the user.
 */
public class QrCodeLoginPresenter extends BasePresenter<IQrCodeLoginView, IQrCodeLoginModel> {

    public QrCodeLoginPresenter(IQrCodeLoginView iView, IQrCodeLoginModel iModel) {
        super(iView, iModel);
    }

    /**
     * The scanned code is passed to the model unchanged. No format check happens here.
     */
    public void qrcodeAuthLogin(String code) {
        DevRing.httpManager().commonRequest(mIModel.qrcodeAuthLogin(code),
                new MyCommonObserver<HttpResult<String>>() {
                    @Override
                    public void onResult(HttpResult<String> result) {
                        if (mIView != null) {
                            // The data string from the response goes to the view as it is.
                            mIView.qrcodeAuthLoginSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.qrcodeAuthLoginFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }
}

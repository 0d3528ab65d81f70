/*
 * Asks the model whether a phone number is already registered, runs the request on the IO
 * scheduler and answers on the main thread. Success hands the view the server's data together with
 * the phone that was asked for. Failure hands the view the error type and message. Both callbacks
 * are skipped once the view is null.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IInputPhontModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputPhontView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state of its own, so each check is a separate request. Answers may come back in any
 * order, and the echoed phone tells them apart.
 */
public class InputPhontPresenter extends BasePresenter<IInputPhontView, IInputPhontModel> {

    public InputPhontPresenter(IInputPhontView iView, IInputPhontModel iModel) {
        super(iView, iModel);
    }

    /** Asks whether an account has this phone; the answer comes back with the phone asked for. */
    public void checkPhoneIsRegister(final String phone) {
        mIModel.checkPhoneIsRegister(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<CheckPhoneIsRegisterBean>>() {
                    @Override
                    public void onResult(HttpResult<CheckPhoneIsRegisterBean> result) {
                        if (mIView != null) {
                            // The data may be null and is passed on unchecked.
                            mIView.checkPhoneIsRegisterSuccess(result.getData(), phone);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.checkPhoneIsRegisterFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }
}

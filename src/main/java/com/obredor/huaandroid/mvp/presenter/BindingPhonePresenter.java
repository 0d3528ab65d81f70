/*
 * Drives binding a phone number. getSMSCode requests a verification code for a mobile number, and
 * postBindingPhone submits the binding and yields an AccessTokenBean. Send_BindPhoneSuccess passes
 * that bean to the model. The two network calls run on the IO scheduler and report to the view on
 * the main thread, with errorType and httpMessage on failure. No method enforces this order, and
 * the presenter keeps no state between calls.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IBindingPhoneModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IBindingPhoneView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 *         描述：绑定手机号
 */

public class BindingPhonePresenter extends BasePresenter<IBindingPhoneView, IBindingPhoneModel> {
    public BindingPhonePresenter(IBindingPhoneView iView, IBindingPhoneModel iModel) {
        super(iView, iModel);
    }

    /**
     * 获取验证码
     */
    public void getSMSCode(String mobile) {
        // The mobile string goes to the model as given; no format check is done here.
        mIModel.getSMSCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {

                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            // The view receives only the server's message text; a raw HttpResult
                            // carries no typed payload.
                            mIView.getSMSCodeSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.getSMSCodeFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 绑定手机号提交
     */
    public void postBindingPhone(String phone, String phoneNumber, String openId, String type, String doc_url, String nickname) {

        // phone and phoneNumber are separate arguments, both forwarded in this order, along with
        // openId, type, doc_url and nickname unchanged.
        mIModel.postBindingPhone(phone, phoneNumber, openId, type, doc_url, nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AccessTokenBean>>() {

                    @Override
                    public void onResult(HttpResult<AccessTokenBean> result) {
                        if (mIView != null) {
                            // The token bean goes to the view. Forwarding it to
                            // Send_BindPhoneSuccess is left to the caller, since nothing here
                            // chains the two.
                            mIView.postBindingPhoneSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.postBindingPhoneFail(throwable.errorType,throwable.httpMessage);
                        }
                    }
                });
    }

    /**
     * 绑定手机号成功
     */
    public void Send_BindPhoneSuccess(AccessTokenBean bean) {
        // Plain synchronous delegation to the model without RxJava scheduling, so it runs on
        // whatever thread calls it.
        mIModel.Send_BindPhoneSuccess(bean);
    }

}

/*
 * Handles the phone confirmation flow: requesting an SMS code, checking a code, and logging in
 * with phone and code. The SMS and check requests subscribe on the io scheduler and reply on the
 * main thread. Login goes through DevRing's commonRequest with a MyLoginObserver and is bound to
 * the activity lifecycle until DESTROY. Each result reaches the view only while it is attached.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.callback.MyLoginObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IInputConfirmModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IInputConfirmView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter
 */

public class InputConfirmPresenter extends BasePresenter<IInputConfirmView, IInputConfirmModel> {
    public InputConfirmPresenter(IInputConfirmView iView, IInputConfirmModel iModel) {
        super(iView, iModel);
    }
    /**
     * The page's type is rewritten before sending: "1" becomes "4", "2" becomes "1", "3" becomes
     * "2", and any other value becomes the empty string. For example, a page type of "3" is sent
     * as "2". The type must not be null, because equals is called on it.
     */
    public void getSMSCode(String phone,String type){
        // 将页面类型换成接口所需的类型值
        if (type.equals("1")){
            type="4";
        }else if (type.equals("2")){
            type="1";
        }else if (type.equals("3")){
            type="2";
        }else {
            type="";
        }
        mIModel.getSMSCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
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
    public  void checkSmsCode(String phone,String code){
        // Phone and code go to the model unchanged. The view gets the server message on success,
        // or the error type and message on failure.
        mIModel.checkSmsCode(phone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) {
                            mIView.checkSmsCodeSuccess(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) {
                            mIView.checkSmsCodeFail(throwable.errorType, throwable.httpMessage);
                        }
                    }
                });
    }



    /**
     * The model builds the login call from mobile and smsCode, and DevRing runs it until the
     * activity is destroyed.
     */
    public void login(String mobile, String smsCode) {
        DevRing.httpManager().
                commonRequest(mIModel.getLoginUser(mobile, smsCode),
                        new MyLoginObserver<HttpResult<AccessTokenBean>>() {
                            @Override
                            public void onResult(HttpResult<AccessTokenBean> result) {
                                // A reply whose errcode is 30 produces no view callback at all.
                                // Any other reply passes its AccessTokenBean to loginResult, with
                                // two empty strings.
                                if (mIView != null && result.errcode != 30) {
                                    mIView.loginResult(result.getData(), "", "");
                                }
                            }

                            @Override
                            public void onError(HttpThrowable throwable) {
                                if (mIView != null) {
                                    // On failure loginResult is still used, with null data, an
                                    // empty second argument, and the HTTP message as the third
                                    // argument.
                                    mIView.loginResult(null, "", throwable.httpMessage);
                                }

                            }
                        }, RxLifecycleUtil.<HttpResult<AccessTokenBean>>bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }


}

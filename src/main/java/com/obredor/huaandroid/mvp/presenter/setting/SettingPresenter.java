/*
 * Loads and changes whether others may call the user, and logs out. The two allow-call requests
 * run on io and report on the main thread. Their failure callbacks pass both the error type and
 * the message to the view. Logout goes through BasePresenter's runRequest, and its callback tells
 * the view to handle the logged-out state.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.AllowedCallMeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.ISettingModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISettingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 设置: whether others may call the user; logs out on the server, and the view then forgets the login. */
public class SettingPresenter extends BasePresenter<ISettingView, ISettingModel> {
    public SettingPresenter(ISettingView iView, ISettingModel iModel) {
        super(iView, iModel);
    }

    public void getAllowedcallme() {
        mIModel.getAllowedcallme().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AllowedCallMeBean>>() {
                    @Override
                    public void onResult(HttpResult<AllowedCallMeBean> result) {
                        // The view gets only the boolean from the response data, not the whole
                        // bean.
                        if (mIView != null) mIView.getAllowedcallmeSuccess(result.getData().isAllowedcallme());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.getAllowedcallmeFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }

    public void postAllowedcallme(final boolean allowed) {
        mIModel.postAllowedcallme(allowed).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public void onResult(HttpResult result) {
                        // The value that was requested is echoed back, not one read from the
                        // response. The view therefore shows what it asked for once the server
                        // accepts it.
                        if (mIView != null) mIView.postAllowedcallmeSuccess(allowed);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.postAllowedcallmeFail(throwable.errorType, throwable.httpMessage);
                    }
                });
    }

    public void loginOut() {
        // The view call runs only from the runRequest callback, so the local logout follows the
        // server's reply.
        runRequest(mIModel.loginOut(), result -> mIView.onSelecetedOkLoginOut());
    }
}

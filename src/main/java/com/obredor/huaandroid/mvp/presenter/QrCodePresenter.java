package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * The QR code screen's presenter: fetches the user's own code.
 */
public class QrCodePresenter extends BasePresenter<IQrCodeView, IQrCodeModel> {

    public QrCodePresenter(IQrCodeView iView, IQrCodeModel iModel) {
        super(iView, iModel);
    }

    public void getMyQrcode() {
        DevRing.httpManager().commonRequest(mIModel.getMyQrcode(),
                new MyCommonObserver<HttpResult<PersonQrcodeBean>>() {
                    @Override
                    public void onResult(HttpResult<PersonQrcodeBean> result) {
                        if (mIView != null) {
                            mIView.onPersonQrcodeSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.onPersonQrcodeFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }
}

/*
 * Four public entry points each start one request through DevRing's commonRequest, and each is
 * bound to the view's DESTROY event. getMyQrcode and getGoodsQrcode both end in getPersonQrcode,
 * because both model calls return a PersonQrcodeBean result. Both therefore report through
 * onPersonQrcodeSuccess and onPersonQrcodeFail. These callbacks carry nothing that says which
 * request answered, so the view has to know which one it started. The shop and circle codes have
 * their own result types and their own view callbacks.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IQrCodeModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IQrCodeView;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.util.RxLifecycleUtil;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.Map;

import io.reactivex.Observable;

/**
 * The QR code screen's presenter: fetches the user's own code, or a shop's, a circle's or a goods item's
 * (whose code shows as the person's does).
 */
public class QrCodePresenter extends BasePresenter<IQrCodeView, IQrCodeModel> {

    public QrCodePresenter(IQrCodeView iView, IQrCodeModel iModel) {
        super(iView, iModel);
    }

    /**
     * The user's own code goes down the shared person-code path.
     */
    public void getMyQrcode() {
        getPersonQrcode(mIModel.getMyQrcode());
    }

    /**
     * A goods item's code uses the same path and callbacks as the user's own, keyed only by the
     * sale id.
     */
    public void getGoodsQrcode(String saleId) {
        getPersonQrcode(mIModel.getGoodsQrcode(saleId));
    }

    /**
     * Takes a ready Observable so that callers choose the endpoint, while the subscription, the
     * callbacks and the lifecycle binding are written once here.
     */
    private void getPersonQrcode(Observable<HttpResult<PersonQrcodeBean>> request) {
        DevRing.httpManager().commonRequest(request,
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

    /**
     * The params map goes to the model untouched. This method adds no keys, so the caller must
     * supply everything the shop-code request needs.
     */
    public void getPersonalshopQrcode(Map<String, Object> params) {
        DevRing.httpManager().commonRequest(mIModel.getPersonalshopQrcode(params),
                new MyCommonObserver<HttpResult<MemberQrCodeResult>>() {
                    @Override
                    public void onResult(HttpResult<MemberQrCodeResult> result) {
                        if (mIView != null) {
                            mIView.getPersonalshopQrcodeSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getPersonalshopQrcodeFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }

    /**
     * The circle id is passed as a String, unlike the int ids used elsewhere in these presenters.
     */
    public void getGroupChatQrcodeCard(String id) {
        DevRing.httpManager().commonRequest(mIModel.getGroupChatQrcodeCard(id),
                new MyCommonObserver<HttpResult<GroupQrCodeResult>>() {
                    @Override
                    public void onResult(HttpResult<GroupQrCodeResult> result) {
                        if (mIView != null) {
                            mIView.getGroupChatQrcodeCardSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getGroupChatQrcodeCardFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                }, RxLifecycleUtil.bindUntilEvent(mIView, ActivityEvent.DESTROY));
    }
}

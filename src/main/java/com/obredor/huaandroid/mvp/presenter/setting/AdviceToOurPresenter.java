/*
 * Sends the user's advice. When a permission is granted it opens the picture selector; uploadFile
 * uploads a picked image and hands the result to the view; postAdvice sends the text with imgIds
 * as given. Requests go through request(), which runs on io, answers on the main thread and is not
 * bound to a lifecycle, so each callback checks the view first.
 */
package com.obredor.huaandroid.mvp.presenter.setting;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.setting.IAdviceToOurModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.setting.IAdviceToOurView;

import java.io.File;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 意见反馈: uploads the pictures one by one, then sends the advice with their ids; the advice is required. */
public class AdviceToOurPresenter extends BasePresenter<IAdviceToOurView, IAdviceToOurModel> {
    public AdviceToOurPresenter(IAdviceToOurView iView, IAdviceToOurModel iModel) {
        super(iView, iModel);
    }

    /**
     * The unchecked cast lets the model's raw Observable meet a typed observer. A mismatched T
     * would only show up as a ClassCastException inside the callback.
     */
    @SuppressWarnings("unchecked")
    private <T> void request(Observable observable, MyCommonObserver<T> observer) {
        ((Observable<T>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    @Override
    public void onGranted(String permissionName) {
        // Any granted permission opens the selector through the four-argument overload: the image
        // is compressed, not cropped, at a 1:1 ratio, with one image and the camera entry.
        goToPictureSelector(true, false, 1, 1);
    }

    public void uploadFile(File image) {
        request(mIModel.uploadFile(image), new MyCommonObserver<UploadResult>() {
            @Override
            public boolean isShowLogind() {
                return true;
            }

            @Override
            public void onResult(UploadResult result) {
                if (mIView == null) return;
                // An upload can answer without an http failure yet carry a nonzero errcode. That
                // case shows the server's message instead of reporting success.
                if (result.getErrcode() == 0) {
                    mIView.uploadFileSuccess(result.getData());
                } else {
                    mIView.showMessage(result.getMsg());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.showMessage(throwable.httpMessage);
            }
        });
    }

    public void postAdvice(String advice, String name, String phone, String imgIds) {
        // Only the advice is required; name, phone and imgIds go out as given, empty or not.
        if (advice.isEmpty()) {
            mIView.showMessage("请输入您的意见或建议");
            return;
        }
        request(mIModel.postAdvice(advice, name, phone, imgIds), new MyCommonObserver<HttpResult>() {
            @Override
            public boolean isShowLogind() {
                return true;
            }

            @Override
            public void onResult(HttpResult result) {
                if (mIView != null) mIView.postAdviceSuccess();
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (mIView != null) mIView.showMessage(throwable.httpMessage);
            }
        });
    }
}

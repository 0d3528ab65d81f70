package com.obredor.huaandroid.mvp.presenter.base;

import android.app.Activity;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.RingToast;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view and the model of one screen. The presenter is also the listener of its own
 * permission requests (ckeckPermission): subclasses override onGranted, and usually pass the
 * other two results on to the view.
 */
public abstract class BasePresenter<V extends IBaseView, M extends IBaseModel> implements PermissionListener {

    /** Null after destroy(); callbacks that arrive later check it first. */
    protected V mIView;
    protected M mIModel;

    public BasePresenter(V iView, M iModel) {
        mIView = iView;
        mIModel = iModel;
    }

    /**
     * Asks for the permissions from the current activity; the answer comes back to this
     * presenter's onGranted, onDenied or onDeniedWithNeverAsk.
     */
    public void ckeckPermission(String... permissions) {
        Activity activity = AppManagerUtil.getCurrentActivity();
        if (activity == null) {
            return;
        }
        DevRing.permissionManager().requestEachCombined(activity, this, permissions);
    }

    @Override
    public void onGranted(String permissionName) {
        RingLog.v("permission granted: " + permissionName);
    }

    @Override
    public void onDenied(String permissionName) {
        RingToast.show(R.string.core_permission_request);
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        RingToast.show(R.string.core_permission_request);
    }

    /**
     * Opens the picture selector for one image, camera entry included. The result reaches the
     * current activity's onActivityResult with PictureConfig.CHOOSE_REQUEST (188).
     *
     * @param compress      compress the picked image
     * @param crop          crop it, with the aspect ratio below
     * @param aspectRatio_w crop width ratio
     * @param aspectRatio_h crop height ratio
     */
    public static void goToPictureSelector(boolean compress, boolean crop, int aspectRatio_w, int aspectRatio_h) {
        goToPictureSelector(compress, crop, aspectRatio_w, aspectRatio_h, PictureConfig.SINGLE, true);
    }

    /**
     * @param selectionMode PictureConfig.SINGLE (1) for one image, 2 for up to nine
     * @param isCamera      offer the camera entry in the gallery
     */
    public static void goToPictureSelector(boolean compress, boolean crop, int aspectRatio_w, int aspectRatio_h,
                                           int selectionMode, boolean isCamera) {
        Activity activity = AppManagerUtil.getCurrentActivity();
        if (activity == null) {
            return;
        }
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectionMode == PictureConfig.SINGLE ? 1 : 9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(selectionMode)
                .previewImage(true)
                .isCamera(isCamera)
                .enableCrop(crop)
                .compress(compress)
                .withAspectRatio(aspectRatio_w, aspectRatio_h)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /** What {@link #runRequest} does with a request's answer. */
    protected interface Done {
        void done(HttpResult result);
    }

    /**
     * Runs a request of the model with a loading dialog. The answer goes to done and a failure's message
     * to the view, both only while the screen lives (until destroy()).
     */
    @SuppressWarnings("unchecked")
    protected void runRequest(Observable observable, final Done done) {
        ((Observable<HttpResult>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        if (mIView != null) done.done(result);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }

    /**
     * Drops the view and the model; called by the screen when it is destroyed.
     */
    public void destroy() {
        mIView = null;
        mIModel = null;
    }
}

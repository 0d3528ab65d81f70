package com.obredor.huaandroid.mvp.model.callback;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.view.widget.MProgressDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.disposables.Disposable;

/**
 * The observer of the app's requests. An HttpResult with errcode 0 goes to onResult; any other
 * errcode goes to onError with the server's errcode and message, as a failed request does.
 * <p>
 * With isShowLogind() true a loading dialog covers the current activity until the answer comes.
 */
public abstract class MyCommonObserver<T> extends CommonObserver<T> {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private MProgressDialog mProgressDialog;

    /** Whether a loading dialog is shown while the request runs; false unless overridden. */
    public boolean isShowLogind() {
        return false;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        if (isShowLogind()) {
            runOnMain(new Runnable() {
                @Override
                public void run() {
                    showLoading();
                }
            });
        }
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        if (t instanceof HttpResult && ((HttpResult<?>) t).getErrcode() != 0) {
            HttpResult<?> result = (HttpResult<?>) t;
            onError(new HttpThrowable(result.getErrcode(), result.getMsg(), null));
            return;
        }
        super.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        hideLoading();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        hideLoading();
        super.onComplete();
    }

    private void showLoading() {
        Activity activity = AppManagerUtil.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        mProgressDialog = MProgressDialog.getInstance(activity).init();
        mProgressDialog.show(false);
    }

    private void hideLoading() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                mProgressDialog = null;
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}

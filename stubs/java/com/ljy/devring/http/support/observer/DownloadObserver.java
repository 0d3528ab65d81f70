/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http.support.observer;

import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for downloads: progress goes to {@link #onProgress(ProgressInfo)}; a failure to
 * {@link #onError(long, HttpThrowable)} with the id of the last progress seen (-1 if none).
 * {@code HttpManager.downloadRequest} calls {@link #onResult(boolean, String)} once the file is
 * written (true) or could not be written (false).
 */
public abstract class DownloadObserver implements Observer<ProgressInfo> {

    private long mProgressId = -1;

    /** @param tag the download url this observer is for; it only names the download */
    public DownloadObserver(String tag) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ProgressInfo progressInfo) {
        mProgressId = progressInfo.getId();
        onProgress(progressInfo);
    }

    @Override
    public void onError(Throwable e) {
        onError(mProgressId, ThrowableHandler.handle(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(boolean isSaveSuccess, String savePath);

    public abstract void onProgress(ProgressInfo progressInfo);

    public abstract void onError(long progressInfoId, HttpThrowable throwable);
}

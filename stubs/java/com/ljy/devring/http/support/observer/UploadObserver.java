/*
 * Stand-in for the DevRing library (com.ljy.devring), written from the app's calls.
 */
package com.ljy.devring.http.support.observer;

import com.ljy.devring.http.support.body.ProgressInfo;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for uploads. The response goes to {@link #onResult(Object)}; a failure to
 * {@link #onError(long, HttpThrowable)} with -1 as the id, as no progress id is known for it.
 */
public abstract class UploadObserver<T> implements Observer<T> {

    /** @param tag the upload url (path) this observer is for; it only names the upload */
    public UploadObserver(String tag) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onResult(t);
    }

    @Override
    public void onError(Throwable e) {
        onError(-1, ThrowableHandler.handle(e));
    }

    @Override
    public void onComplete() {
    }

    public abstract void onResult(T result);

    public abstract void onProgress(ProgressInfo progressInfo);

    public abstract void onError(long progressInfoId, HttpThrowable throwable);
}

package com.obredor.huaandroid.mvp.model.callback;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.ljy.devring.http.support.observer.CommonObserver;
import com.ljy.devring.http.support.throwable.HttpThrowable;

/**
 * The observer of a login request: like MyCommonObserver, an answer with a non-zero errcode goes to
 * onError with the server's message, except ERRCODE_LOGIN_REFUSED, which goes to onResult, where
 * the callers look at it themselves.
 */
public abstract class MyLoginObserver<T> extends CommonObserver<T> {

    /** errcode of a login answer that the callers handle in onResult. */
    public static final int ERRCODE_LOGIN_REFUSED = 30;

    @Override
    public void onNext(T t) {
        if (t instanceof HttpResult) {
            HttpResult<?> result = (HttpResult<?>) t;
            if (result.getErrcode() != 0 && result.getErrcode() != ERRCODE_LOGIN_REFUSED) {
                onError(new HttpThrowable(result.getErrcode(), result.getMsg(), null));
                return;
            }
        }
        super.onNext(t);
    }
}

package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Runs a request of the account screens' models (with a loading dialog); a failure's message goes to the view. */
public final class AccountRequests {
    public interface Done {
        void done(HttpResult result);
    }

    private AccountRequests() {
    }

    @SuppressWarnings("unchecked")
    public static void run(Observable observable, final IBaseView view, final Done done) {
        ((Observable<HttpResult>) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        if (view != null) done.done(result);
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (view != null) view.showMessage(throwable.httpMessage);
                    }
                });
    }
}

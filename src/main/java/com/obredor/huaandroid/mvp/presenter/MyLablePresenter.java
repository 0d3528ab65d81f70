/*
 * Requests the user's MyLableBean list from the model and hands the outcome to the view. The
 * request runs on the RxJava IO scheduler, and results come back on the Android main thread, so
 * the view callbacks can update widgets directly. Success forwards only the payload list, and
 * failure forwards the error type and message taken from the HttpThrowable.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.IMyLableModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IMyLableView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyLablePresenter extends BasePresenter<IMyLableView, IMyLableModel> {

    public MyLablePresenter(IMyLableView iView, IMyLableModel iModel) {
        super(iView, iModel);
    }

    public void getMyLableList() {

        // Each call starts its own subscription. Nothing here merges or cancels earlier calls, so
        // every request reports back separately.
        mIModel.getMyLableList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<MyLableBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<MyLableBean>> t) {
                        if (mIView != null){
                            mIView.getMyLableListSuccess(t.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getMyLableListFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }
}

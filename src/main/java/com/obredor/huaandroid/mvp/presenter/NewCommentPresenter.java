/*
 * Requests a comment list for a given loadType, with the request on the IO scheduler and callbacks
 * on the main thread. On failure the view gets the HTTP message along with the same loadType, so
 * it can match the failure to the load it started.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.FollowResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.INewCommentModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.INewCommentView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewCommentPresenter extends BasePresenter<INewCommentView, INewCommentModel> {


    public NewCommentPresenter(INewCommentView iView, INewCommentModel iModel) {
        super(iView, iModel);
    }

    /**
     * loadType is both the model argument and the value echoed back to the view. It is final so
     * the anonymous observer can capture it.
     */
    public void getCommentList(final int loadType) {

        mIModel.getCommentList(loadType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<FollowResult>>() {
                    @Override
                    public void onResult(HttpResult<FollowResult> t) {
                        if (mIView !=null){
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if(mIView !=null){
                            mIView.getListFailed(httpThrowable.httpMessage,loadType);
                        }
                    }
                });
    }
}

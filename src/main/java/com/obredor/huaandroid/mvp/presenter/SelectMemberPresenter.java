/*
 * Loads the mail member list through the model off the main thread. The view gets either the list
 * or the error type and message. The presenter keeps no state, so each call starts a new,
 * independent request.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.MailMemberBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ISelectMemberModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ISelectMemberView;
import com.ljy.devring.http.support.throwable.HttpThrowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SelectMemberPresenter extends BasePresenter<ISelectMemberView, ISelectMemberModel> {

    public SelectMemberPresenter(ISelectMemberView iView, ISelectMemberModel iModel) {
        super(iView, iModel);
    }

    /**
     * Takes no parameters and does no paging: one request returns the whole list.
     */
    public void getMailMember_list() {
        mIModel.getMailMember_list()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<List<MailMemberBean>>>() {
                    @Override
                    public void onResult(HttpResult<List<MailMemberBean>> result) {
                        // The null check drops a response that arrives while no view is attached.
                        if (mIView != null) {
                            mIView.getMailMember_listSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        if (mIView != null) {
                            mIView.getMailMember_listFail(httpThrowable.errorType, httpThrowable.httpMessage);
                        }
                    }
                });
    }
}

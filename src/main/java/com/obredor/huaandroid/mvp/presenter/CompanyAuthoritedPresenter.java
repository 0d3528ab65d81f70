/*
 * Loads the member's company authentication info and submits a chosen company. Each is one model
 * request, subscribed on the io scheduler and observed on the Android main thread. Loaded info
 * goes to setAuthCompanyInfo as the response data, while a submit only signals submitSuccess with
 * no data. A failure of either just shows the error's httpMessage.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.AuthCompayResult;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.ICompanyAuthoritedModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.ICompanyAuthoritedView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 企业认证: the member's company info; a company chosen in step 1 is submitted as the member's company. */
public class CompanyAuthoritedPresenter extends BasePresenter<ICompanyAuthoritedView, ICompanyAuthoritedModel> {
    public CompanyAuthoritedPresenter(ICompanyAuthoritedView iView, ICompanyAuthoritedModel iModel) {
        super(iView, iModel);
    }

    public void getAuthCompanyInfo() {
        mIModel.getAuthCompanyInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<AuthCompayResult>>() {
                    @Override
                    public void onResult(HttpResult<AuthCompayResult> result) {
                        if (mIView != null) mIView.setAuthCompanyInfo(result.getData());
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }

    /**
     * The company bean goes to the model as it is. Here isShowLogind is overridden to return true,
     * while the info load keeps the observer's default.
     */
    public void submitCompany(CompanyDetailBean company) {
        mIModel.submitCompany(company).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult>() {
                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onResult(HttpResult result) {
                        // The response content is not read; the view learns only that the submit
                        // succeeded.
                        if (mIView != null) mIView.submitSuccess();
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        if (mIView != null) mIView.showMessage(throwable.httpMessage);
                    }
                });
    }
}

/*
 * Loads one company's details by name from ICompanyAuthoriing1Model and passes the
 * CompanyDetailBean to the view through setComDetail, or shows the error's httpMessage. The work
 * runs on the IO scheduler and the results arrive on the main thread.
 */
package com.obredor.huaandroid.mvp.presenter

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.ICompanyAuthoriing1Model
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter
import com.obredor.huaandroid.mvp.view.iview.ICompanyAuthoriing1View
import com.ljy.devring.http.support.throwable.HttpThrowable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompanyAuthoriing1Presenter(iView: ICompanyAuthoriing1View ,
                                  iModel: ICompanyAuthoriing1Model
): BasePresenter<ICompanyAuthoriing1View,ICompanyAuthoriing1Model>(iView,iModel) {

    /**
     * Each call starts a new subscription, so two quick calls make two requests, and each reply
     * calls setComDetail in the order the replies arrive.
     */
    fun getComDetail(name: String) {
        mIModel.getComDetail(name).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyCommonObserver<HttpResult<CompanyDetailBean>>() {
                override fun onResult(result: HttpResult<CompanyDetailBean>) {
                    // A null mIView means the view has been detached, and the reply is then
                    // ignored.
                    mIView?.apply {
                        setComDetail(result.data)
                    }
                }

                override fun onError(throwable: HttpThrowable) {
                    mIView?.apply { showMessage(throwable.httpMessage) }
                }

                override fun isShowLogind(): Boolean {
                    return true
                }
            })
    }

}

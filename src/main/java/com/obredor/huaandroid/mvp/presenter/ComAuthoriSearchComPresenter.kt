/*
 * Runs a name search through IComAuthoriSearchComModel and writes the returned string list into
 * the view's comList, or shows the error's httpMessage. The request runs on the IO scheduler and
 * the callbacks on the Android main thread, so the view is touched only from the main thread.
 */
package com.obredor.huaandroid.mvp.presenter

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.IComAuthoriSearchComModel
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter
import com.obredor.huaandroid.mvp.view.iview.IComAuthoriSearchComView
import com.ljy.devring.http.support.throwable.HttpThrowable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComAuthoriSearchComPresenter(iView: IComAuthoriSearchComView ,
iModel: IComAuthoriSearchComModel
): BasePresenter<IComAuthoriSearchComView,IComAuthoriSearchComModel>(iView,iModel) {

    fun searchCom(name: String) {
        mIModel.searchCom(name).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyCommonObserver<HttpResult<List<String> >>() {
                override fun onResult(result: HttpResult<List<String> >) {
                    // mIView is nullable, so if the view is gone when the reply arrives, both the
                    // result and the error are dropped with no effect.
                    mIView?.apply {
                        comList=result.data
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

/*
 * Submits replacement voucher images for one record. It puts whichever of the two files are
 * present into a keyed map and sends the map through IModifyVoucherModel off the main thread. On
 * reply it calls modifyVoucherSuccess and shows a fixed success text, or shows the error's
 * httpMessage.
 */
package com.obredor.huaandroid.mvp.presenter

import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.IModifyVoucherModel
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter
import com.obredor.huaandroid.mvp.view.iview.IModifyVoucherView
import com.ljy.devring.http.support.throwable.HttpThrowable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.HashMap

class ModifyVoucherPresenter(iView: IModifyVoucherView,
                             iModel: IModifyVoucherModel) : BasePresenter<IModifyVoucherView, IModifyVoucherModel>(iView, iModel) {
    /**
     * Ignores which permission was granted and always calls goToPictureSelector with the same
     * fixed arguments.
     */
    override fun onGranted(permissionName: String) { goToPictureSelector(true, false, 1, 1) }

    fun modifyVoucher(id: Int?, voucherImg1: File?, voucherImg2: File?) {
        // A null id ends the call silently: no request is made and the view is told nothing.
        if (id == null) {
            return
        }
        // Only non-null files are added, so passing only voucherImg2 sends a map holding just
        // new_bill_img, and with both files null the map is empty but the request still goes out.
        val map = HashMap<String, File>()
        if (voucherImg1 != null) {
            map["new_pay_img"] = voucherImg1
        }
        if (voucherImg2 != null) {
            map["new_bill_img"] = voucherImg2
        }
        mIModel.modifyVoucher(id, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : MyCommonObserver<HttpResult<*>>() {
                    override fun onResult(result: HttpResult<*>) {
                        mIView?.apply {
                            // modifyVoucherSuccess runs before the message is shown, and the reply
                            // body itself is never read.
                            modifyVoucherSuccess()
                            showMessage("修改凭证成功")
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

/*
 * Submits a map of String-keyed Files for one id; ModifyVoucherPresenter builds that map and never
 * reads the untyped HttpResult<*> reply.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

import java.io.File
import java.util.HashMap

interface IModifyVoucherModel : IBaseModel {
    fun modifyVoucher(id: Int, param: HashMap<String, File>): Observable<HttpResult<*>>
}

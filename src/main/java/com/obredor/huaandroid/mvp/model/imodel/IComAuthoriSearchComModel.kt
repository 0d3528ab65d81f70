/*
 * Declares one name lookup that emits a list of strings inside HttpResult;
 * ComAuthoriSearchComPresenter subscribes to it.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

interface IComAuthoriSearchComModel : IBaseModel {
    fun searchCom(name: String): Observable<HttpResult<List<String> >>
}

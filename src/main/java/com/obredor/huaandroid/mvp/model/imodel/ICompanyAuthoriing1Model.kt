/*
 * Fetches one CompanyDetailBean by a name string as an Observable of HttpResult;
 * CompanyAuthoriing1Presenter subscribes and hands the data to its view.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

interface ICompanyAuthoriing1Model : IBaseModel {
    fun getComDetail(name: String): Observable<HttpResult<CompanyDetailBean>>
}

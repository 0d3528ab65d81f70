/*
 * Declares one call that sends a list of ContanctsBean and emits, inside HttpResult, a mutable
 * list of BookMailBean that the caller may change in place.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.BookMailBean
import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

interface IWebSelectContactsModel : IBaseModel {
    fun setBookMail(beans: List<ContanctsBean>): Observable<HttpResult<MutableList<BookMailBean>>>
}

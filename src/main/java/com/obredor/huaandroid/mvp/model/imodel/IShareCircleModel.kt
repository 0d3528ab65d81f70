/*
 * Declares one paged query that returns a mutable list of NewCirclePriceResult.DataListBean inside
 * HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

interface IShareCircleModel : IBaseModel {
    /**
     * The caller passes curPage, pageSize, totalPages and searchKey on every request, because the
     * model holds none of them between calls.
     */
    fun getNewCirclePrices(curPage: Int, pageSize: Int, totalPages: Int, searchKey: String): Observable<HttpResult<MutableList<NewCirclePriceResult.DataListBean>>>
}

/*
 * Backs the address book: a contact list goes out and registered members come back as RegisterBean
 * entries, while a single member id at a time can have its follow state toggled.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

interface IMyAddressBookModel : IBaseModel {
    //获取注册用户列表用户
    fun getRecommendFriends(beans: List<ContanctsBean>): Observable<HttpResult<List<RegisterMembersResult.RegisterBean> >>

    /**
     *  关注(取关)
     */
    fun toggleFollow(memberId: Int): Observable<HttpResult<Any>>
}

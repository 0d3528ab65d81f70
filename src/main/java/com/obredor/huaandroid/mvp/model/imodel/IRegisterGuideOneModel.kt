/*
 * Serves a registration step where a contact list yields a RegisterMembersResult and a list of Int
 * member ids is followed in one call; both reply through an Observable of HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

import java.util.ArrayList

interface IRegisterGuideOneModel : IBaseModel {
    //获取注册用户列表用户
    fun getRegisterMembers(beans: List<ContanctsBean>): Observable<HttpResult<RegisterMembersResult>>
    /**
     *  批量关注
     */
    fun batchFollowFriends(memberList: ArrayList<Int>): Observable<HttpResult<Any>>
}

/*
 * Serves another registration step with the same contact-to-RegisterMembersResult lookup as
 * IRegisterGuideOneModel, but sends invitations instead of follows, taking the invitees as Strings
 * rather than Int member ids.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

import java.util.ArrayList

interface IRegisterGuideThreeModel : IBaseModel {
    //通讯录电话匹配
    fun getRegisterMembers(beans: List<ContanctsBean>): Observable<HttpResult<RegisterMembersResult>>
    /**
     *  老友邀请
     */
    fun batchInvitation(memberList: ArrayList<String>): Observable<HttpResult<Any>>
}

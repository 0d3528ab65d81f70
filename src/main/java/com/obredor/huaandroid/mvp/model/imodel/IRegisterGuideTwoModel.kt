/*
 * Serves an industry-based registration step: an Int id yields its IndustryClassifyBean
 * sub-entries, a list of Int industry ids yields recommended RegisterBean members, and those
 * members can be followed in one batch call; every reply is an Observable of HttpResult.
 */
package com.obredor.huaandroid.mvp.model.imodel

import com.obredor.huaandroid.mvp.model.entity.bean.IndustryClassifyBean
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult
import com.obredor.huaandroid.mvp.model.entity.bean.SelectIndustryBean
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel

import io.reactivex.Observable

import java.util.ArrayList

/**
 * createPersonalCard takes its industry id as a String, unlike the Int ids taken by the other
 * industry calls.
 */
interface IRegisterGuideTwoModel : IBaseModel {
    //行业二级分类列表
    fun getIndustryClassify(id: Int): Observable<HttpResult<MutableList<IndustryClassifyBean>>>

    //获取行业好友用户（本行业好友推荐）
    fun getIndustryFriends(industryList: ArrayList<Int>): Observable<HttpResult<MutableList<RegisterMembersResult.RegisterBean>>>

    /**
     *  批量关注
     */
    fun batchFollowFriends(memberList: ArrayList<Int>): Observable<HttpResult<Any>>
    /**
     * 生成个人名片
     */
    fun createPersonalCard(industry_id: String): Observable<HttpResult<Any>>

    /**
     * 获取用户所选行业
     */
    fun getCatelogsNopermList(): Observable<HttpResult<List<SelectIndustryBean>>>


}

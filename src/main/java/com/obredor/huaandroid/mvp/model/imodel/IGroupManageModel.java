/*
 * Seven requests all return raw Observables, and three of them take String-to-String parameter
 * maps.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IGroupManageModel extends IBaseModel {
    Observable addGoodsFavor(String id);
    Observable onekeyFollow(Map<String, String> params);//一键关注圈子
    Observable toggleFollow(Map<String, String> params);
    Observable getBanner();
    Observable getGroupdetails(Map<String, String> params);

    Observable getScreeninglist(int classify);//首页详细分类
    /**
     * classify is a String here but an int in getScreeninglist.
     */
    Observable getDetailedscreeninggroups(int pageSize,String classify,String circleTag,String status);//详细分类查询
}

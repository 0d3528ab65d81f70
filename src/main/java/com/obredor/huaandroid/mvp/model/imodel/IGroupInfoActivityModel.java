/*
 * Five requests return raw Observables. Two take String-to-String parameter maps, and the rest
 * take a single String id or nothing.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IGroupInfoActivityModel extends IBaseModel {
    Observable addGoodsFavor(String idLike);
    Observable getBanner();
    Observable getGroupdetails(Map<String, String> params);
    Observable applyJoinGroup(Map<String, String> params);
    Observable getCircledetails(String groupId);//圈子详情

}

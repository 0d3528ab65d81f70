/*
 * Two calls for a find-people screen: toggling a follow from String-only fields, and fetching
 * recommended friends from a query map that takes any Object values.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.Map;

import io.reactivex.Observable;

public interface IAddPeoPelModel extends IBaseModel {
    Observable<HttpResult> toggleFollow(Map<String, String> map);

    Observable<HttpResult<RecommendedFriendsBean>> getRecommendedFriendsList(Map<String, Object> map);
}

/*
 * Model of the new-fans list: fetch the fans, and follow or unfollow one of them.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface ITopicNewFansModel extends IBaseModel {
    /**
     * ids is passed as one string along with the load type.
     */
    Observable<HttpResult<List<NewFansBean>>> getFansList(int loadType, String ids);

    Observable<HttpResult> toggleFollow(String followId, String opType);
}

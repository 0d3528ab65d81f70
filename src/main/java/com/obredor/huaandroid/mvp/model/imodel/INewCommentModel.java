/*
 * Model of the new-comments list: one request keyed by a load type, answered with a FollowResult.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.FollowResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface INewCommentModel extends IBaseModel {
    Observable<HttpResult<FollowResult>> getCommentList(int loadType);
}

package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/** A member's page: the detail, removing the friend and the friend's remark. */
public interface IPersonInfoModel extends IBaseModel {
    Observable<HttpResult<FriendDetailBean>> getFriendDetail(int friendId);

    Observable<HttpResult<Object>> deleteFriend(int friendId);

    Observable<HttpResult<Object>> friendAddRemark(int friendId, String remark);
}

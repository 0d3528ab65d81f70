/*
 * Calls for the new-friends screen: listing friend requests by status and type, searching by
 * keyword, acting on one request by its id, sending a contact list to get a
 * RegisterAndNoRegisterMemberResult, and adding a friend with a message and alias. Each answer is
 * an HttpResult through an RxJava Observable.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.ContanctsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

public interface IAllNewFriendModel extends IBaseModel {
    Observable<HttpResult<List<FriendRequestListBean>>> getFriendRequestList(int status, int type);

    Observable<HttpResult<SearchFriendListBean>> searchFriendList(String keyword);

    Observable<HttpResult<Object>> operateRequest(int id);

    Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(List<ContanctsBean> list);

    Observable<HttpResult<Object>> addFriend(int friend_id, String msg, String alias);
}

/*
 * Callbacks for the new-friend screen: incoming friend requests, the paged friend search,
 * accepting or rejecting a request, contacts from the phone book, and adding a friend. The request
 * list, the search and the operation each have a failure method. The phone-book and add-friend
 * results have none.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IAllNewFriendView extends IBaseView {
    void getFriendRequestSuccess(List<FriendRequestListBean> data);

    void getFriendRequestListFail(int errorCode, String msg);

    /**
     * Comes with the PageBean of the search, which holds its paging.
     */
    void searchFriendListSuccess(SearchFriendListBean result, MyHttpResult.PageBean page);

    void searchFriendListFail(int errorCode, String msg);

    void onOperateRequestSuccess(Object data);

    void onOperateRequestFail(int errorCode, String msg);

    void getBookMailSuccess(RegisterAndNoRegisterMemberResult result);

    /**
     * Has no failure method of its own.
     */
    void addFriendSuccess(Object data);
}

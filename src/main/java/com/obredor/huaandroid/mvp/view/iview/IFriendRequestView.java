/*
 * Success and failure callbacks a presenter calls on a friend-request screen for loading the reply
 * list, operating on a request, adding a remark and adding a reply. Each failure carries an error
 * code and message, and joining a group reports only a message string.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FriendRequestReplyListBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IFriendRequestView extends IBaseView {

    void getFriendRequestReplyListSuccess(List<FriendRequestReplyListBean> data);


    void getFriendRequestReplyListFail(int errorCode, String msg);

    void operateRequestSuccess(Object result);
    void operateRequestFail(int errorCode, String errorMsg);

    void onFriendAddRemarkSuccess(Object result);

    void onFriendAddRemarkListFail(int errorCode, String errorMsg);

    void addRequestReplySuccess(Object result);
    void addRequestReplyFail(int errorCode, String errorMsg);

    void onOperateApplyJoinGroupSuccess(String msg);
}

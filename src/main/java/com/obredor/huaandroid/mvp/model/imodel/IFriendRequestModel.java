/*
 * Five requests each return a raw, untyped RxJava Observable. Two take only an integer id, and the
 * rest mix integers with text arguments.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

public interface IFriendRequestModel extends IBaseModel {
    Observable getFriendRequestReplyList(int friend_id, String keyword, int page, int status);
    Observable addRequestReply(int is_agree, String circle_name, String remark);
    Observable friendAddRemark(int friend_request_id, String group_post_id);
    Observable operateRequest(int id);
    Observable operateApplyJoinGroup(int id);
}

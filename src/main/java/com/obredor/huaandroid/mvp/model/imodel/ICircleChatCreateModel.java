/*
 * Calls for building a group chat: searching stranger members by a text, and creating the chat or
 * inviting into an existing circle from a String map of fields, answered as a GroupChatDataBean.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public interface ICircleChatCreateModel extends IBaseModel {

    /**
     * The search text filters the members; the answer is a list of GroupInfoBean.MembersBean.
     */
    Observable<HttpResult<List<GroupInfoBean.MembersBean>>> getStrangerMembers(String search);

    /** member_ids (comma separated), and groupchat_id when inviting into a circle. */
    Observable<HttpResult<GroupChatDataBean>> createGroupChat(Map<String, String> fields);
}

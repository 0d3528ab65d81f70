/*
 * Four raw-Observable requests: two lookups by int id, one call by String user id, and a delete
 * that takes a String-to-String map.
 */
package com.obredor.huaandroid.mvp.model.imodel;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

import java.util.Map;

public interface IGroupNoticeDetailModel extends IBaseModel {
    Observable getGroupChatNoticeBoardDetail(int noticeboardId);
    Observable getPersonalCard(int userId);
    Observable createSingleChat(String toUserId);
    Observable deleteGroupchatNoticeboard(Map<String, String> params);
}

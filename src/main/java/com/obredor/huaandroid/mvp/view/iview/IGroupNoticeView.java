/*
 * Receives one GroupNoticeResult of group chat notices, or a failure, both tagged with the
 * position passed in with the request.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupNoticeResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IGroupNoticeView extends IBaseView {

    void getGroupChatNoticeBoardListSuccess(GroupNoticeResult result, int position);

    void getGroupChatNoticeBoardListFail(int errorCode, String errorMsg,int position);
}

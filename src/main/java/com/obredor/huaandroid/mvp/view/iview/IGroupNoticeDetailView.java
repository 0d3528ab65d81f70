/*
 * Callbacks for a group notice detail screen: fetching the notice, deleting it, opening a single
 * chat and loading a personal shop card. Each success has a matching failure with an error code
 * and message. Every one of them also carries an int id, type or position back to the view.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupNoticeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCardBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IGroupNoticeDetailView extends IBaseView {


    void getGroupChatNoticeBoardDetailSuccess(GroupNoticeResult.NoticeBean result, int id);

    void getGroupChatNoticeBoardDetailFail(int errorCode, String errorMsg, int id);

    void deleteGroupchatNoticeboardSuccess(Object result, int position);

    void deleteGroupchatNoticeboardFail(int errorCode, String errorMsg, int position);

    void createSingleChatSuccess(SessionBean userid, int type);

    void createSingleChatFail(int errorCode, String msg, int position);

    void getPersonalCardSuccess(PersonalShopCardBean result,int position);

    void getPersonalCardFail(int errorCode, String msg, int position);


}

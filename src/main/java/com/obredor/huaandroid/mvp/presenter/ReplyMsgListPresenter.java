/*
 * Reads only the local chat history and sends no network request. The lookups run on the calling
 * thread, and the result goes straight to the view. The message is found by id for the current
 * user. Then its whole session is scanned for messages whose reply field quotes that id.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.entity.bean.ReplyMsgBean;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IReplyMsgListView;

import java.util.ArrayList;
import java.util.List;

/** A message and its replies, from the chat history on the device. */
public class ReplyMsgListPresenter extends BasePresenter<IReplyMsgListView, IBaseModel> {

    public ReplyMsgListPresenter(IReplyMsgListView iView, IBaseModel iModel) {
        super(iView, iModel);
    }

    public void getReplyMsgList(String msgId) {
        // Both queries are scoped to this user id, so only the current user's history is searched.
        String userId = EpoApplication.getUserId_2();
        ChatMsgHistoryMode msg = ChatMsgHistoryDao.getInstance().queryBymsgId(msgId, userId);
        List<ChatMsgHistoryMode> replies = new ArrayList<>();
        if (msg != null) {
            // The scan covers the message's own session and passes 0 and Long.MAX_VALUE as the
            // last two arguments.
            for (ChatMsgHistoryMode mode : ChatMsgHistoryDao.getInstance().queryById(userId, msg.getChatSession_id(), 0, Long.MAX_VALUE)) {
                // The id is matched with its double quotes. msgId "12" matches a reply field
                // containing "12" in quotes but not one containing "123", so a longer id that
                // starts with the same digits does not count.
                if (mode.getReplyMsg() != null && mode.getReplyMsg().contains("\"" + msgId + "\"")) replies.add(mode);
            }
        }
        // The view is called even when the message was not found: it then gets a null message and
        // an empty reply list.
        mIView.getReplyMsgListSuccuess(new ReplyMsgBean(msg, replies));
    }
}

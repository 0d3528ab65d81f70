/*
 * Shows a quoted chat message and the replies to it. initData asks ReplyMsgListPresenter for the
 * replies of the "msgId" extra. getReplyMsgListSuccuess then draws the quoted message as an info
 * line and each reply as a row through CirclePages, all formatted by line. The presenter is built
 * without a model.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.constant.type.ChatMsgType;
import com.obredor.huaandroid.mvp.model.entity.bean.ReplyMsgBean;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryMode;
import com.obredor.huaandroid.mvp.presenter.ReplyMsgListPresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IReplyMsgListView;

/** The message a reply quotes (extra msgId) and the replies to it. */
public class ReplyMsgListActivity extends BaseActivity<ReplyMsgListPresenter> implements IReplyMsgListView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new ReplyMsgListPresenter(this, null);
        CirclePages.title(this, "回复", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getReplyMsgList(getIntent().getStringExtra("msgId"));
    }

    @Override
    protected void initEvent() {
    }

    /**
     * Formats one message as the sender's nickname, a colon and space, then the text
     * ChatMsgType.getMsgContent gives for the message's type and body.
     */
    private static String line(ChatMsgHistoryMode mode) {
        return mode.getMsgFrom_nickname() + ": " + ChatMsgType.getMsgContent(mode.getMsgType(), mode.getMsg());
    }

    @Override
    public void getReplyMsgListSuccuess(ReplyMsgBean bean) {
        // A null quoted message shows the fixed text instead of a formatted line; the replies are
        // still listed below it.
        CirclePages.info(this, bean.getMsg() == null ? "消息不在本机" : line(bean.getMsg()));
        for (ChatMsgHistoryMode reply : bean.getReplies()) {
            // Each reply becomes one row with a null listener, so tapping a reply does nothing.
            CirclePages.row(this, line(reply), null);
        }
    }
}

/*
 * Single callback that receives a loaded reply message list result; no failure callback is
 * declared.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.ReplyMsgBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IReplyMsgListView extends IBaseView {

    void getReplyMsgListSuccuess(ReplyMsgBean bean);
}

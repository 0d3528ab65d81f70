/*
 * Receives the new comments, or a failure message.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.NewCommentBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface INewCommentView extends IBaseView {
    void getListSuccess(List<NewCommentBean> data);

    /**
     * Takes the message before the code, the other way round from most failure methods here.
     */
    void getListFailed(String msg, int code);
}

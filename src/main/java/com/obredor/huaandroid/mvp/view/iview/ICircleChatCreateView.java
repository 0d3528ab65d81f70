package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/** The create-circle / invite screen: the step's title and text, and the circle made or filled. */
public interface ICircleChatCreateView extends IBaseView {

    void showTitle(String title);

    void showStepText(String[] steps);

    void createGroupChatSuccess(GroupChatDataBean bean);
}

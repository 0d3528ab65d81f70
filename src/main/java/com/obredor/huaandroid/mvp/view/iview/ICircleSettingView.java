/*
 * Callbacks and queries for a circle's settings. The view also supplies the ids that requests are
 * built from. Most results arrive as a boolean outcome, with the new value where there is one.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/** The circle settings screen: detail, pin, do-not-disturb, rename, clear history, quit and disband. */
public interface ICircleSettingView extends IBaseView {

    /**
     * Takes the detail as GroupInfoBean, while getGroupInfoSuccess gets a GroupChatDataBean.
     */
    void requestDetailResult(GroupInfoBean groupInfoBean);

    void getGroupInfoFailed(HttpThrowable throwable);

    /**
     * Supplies the group id as an int.
     */
    int getGroupId();

    int getSessionId();

    void quitCircleResult(boolean isQuit);

    void clearMsgResult(boolean isClear);

    /**
     * The outcome comes together with the isTop value it concerns.
     */
    void messageSetTopResult(boolean result, int isTop);

    void messageDisturbResult(boolean result, int isDisturb);

    /**
     * On success newName is the name that was set.
     */
    void editCircleNameResult(boolean edit, String newName);

    void getGroupInfoSuccess(GroupChatDataBean groupChatDataBean);
}

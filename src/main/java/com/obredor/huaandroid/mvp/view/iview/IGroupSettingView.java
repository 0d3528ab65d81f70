/*
 * Callbacks for a group settings screen. They cover loading and updating circle details, quitting
 * the chat, toggling invite confirmation, a result code for pinning, and a selected type value.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.IdentityHashMap;

public interface IGroupSettingView extends IBaseView {


    void getCircledetailsSuccess(GroupInfoBean circledetailsBean);

    void getCircledetailsFail(int errorCode, String errorMsg);

    /**
     * The update success also hands back the IdentityHashMap that was sent; it compares keys by
     * reference, so equal strings can appear as separate keys.
     */
    void setCircledetailsSuccess(Object result, IdentityHashMap<String, String> map);

    void setCircledetailsFail(int errorCode, String errorMsg);

    void quitGroupchatSuccess(Object result);

    void quitGroupchatFail(int errorCode, String errorMsg);

    void messageSetTopResult(int code);

    void selectedTypeValue(int where);

    void toggleInviteConfirmSuccess(Object result);

    void toggleInviteConfirmFail(int errorCode, String errorMsg);
}

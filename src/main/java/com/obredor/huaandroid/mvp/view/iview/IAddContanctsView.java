/*
 * Callbacks for adding contacts: follow toggles, the outcomes of a permission request, the lists
 * of registered and unregistered contacts, and the invitations sent.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface IAddContanctsView extends IBaseView {
    /**
     * position is the list position the toggle was made for.
     */
    void toggleFollowSuccess(String msg, int position);

    void toggleFollowFail(int errorCode, String msg);

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);

    void getBookMailSuccess(RegisterAndNoRegisterMemberResult result);

    void getBookMailFail(int errorCode, String msg);

    /**
     * Gives back the unregistered contacts that were invited; there is no failure method for this.
     */
    void invitationJoinappSuccess(List<RegisterAndNoRegisterMemberResult.NoRegisterBean> invited);
}

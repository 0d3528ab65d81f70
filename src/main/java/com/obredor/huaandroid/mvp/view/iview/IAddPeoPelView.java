/*
 * Callbacks for recommended friends: follow toggles, the recommended list and the outcomes of a
 * permission request, with error code and message on failure.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IAddPeoPelView extends IBaseView {
    /**
     * Identifies the followed member by followId, not by a list position.
     */
    void toggleFollowSuccess(String msg, String followId);

    void toggleFollowFail(int errorCode, String msg);

    void getRecommendedFriendsListSuccess(RecommendedFriendsBean data);

    void getRecommendedFriendsListFail(int errorCode, String msg);

    void onGranted(String permission);

    void onDenied(String permission);

    void onDeniedWithNeverAsk(String permission);
}

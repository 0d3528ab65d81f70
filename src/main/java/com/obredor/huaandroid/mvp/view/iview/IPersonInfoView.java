/*
 * Callback contract with a success and failure pair for loading a FriendDetailBean, and a
 * success-only callback for deleting a friend.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IPersonInfoView extends IBaseView {

    void getFriendDetailSuccess(FriendDetailBean data);

    void getFriendDetailFail(int errorCode, String errorMsg);

    void onDeleteFriendSuccess(Object data);
}

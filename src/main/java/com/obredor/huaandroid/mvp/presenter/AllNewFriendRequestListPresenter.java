/*
 * Presenter for the friend request list screen. It only passes its view and model to BasePresenter
 * and declares no requests of its own.
 */
package com.obredor.huaandroid.mvp.presenter;

import com.obredor.huaandroid.mvp.model.imodel.IAllNewFriendRequestListModel;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.iview.IAllNewFriendRequestListView;

/**
 *         描述：好友请求列表
 */

public class AllNewFriendRequestListPresenter extends BasePresenter<IAllNewFriendRequestListView, IAllNewFriendRequestListModel> {
    public AllNewFriendRequestListPresenter(IAllNewFriendRequestListView iView, IAllNewFriendRequestListModel iModel) {
        super(iView, iModel);
    }
}

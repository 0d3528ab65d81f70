/*
 * Single callback through which a presenter hands the view every circle friend in one
 * CircleFriendBean.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

public interface IGroupChatAtListView extends IBaseView {

    void getAllCircleFriendSuccess(CircleFriendBean result);
}

/*
 * Callback pair that delivers a FollowBean list in one call with no page argument, or an error.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FollowBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectMemberForCircleView extends IBaseView {

    void getAllCircleFriendSuccess(List<FollowBean> beanList);

    void getAllCircleFriendFail(int code, String msg);
}

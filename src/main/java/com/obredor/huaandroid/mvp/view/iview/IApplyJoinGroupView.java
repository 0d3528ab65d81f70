/*
 * Receives the circle's detail and the server's message after a successful application; there is
 * no failure method of its own.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

/** Applying to join a circle. */
public interface IApplyJoinGroupView extends IBaseView {

    void onCircledetailsSuccess(GroupInfoBean groupInfoBean);

    void applyJoinGroupSuccess(String msg);
}

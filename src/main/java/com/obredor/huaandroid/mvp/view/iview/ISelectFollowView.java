/*
 * Callback pair for a paged follow list; success also carries a replyCount, and failure keeps the
 * page number.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.FollowBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ISelectFollowView extends IBaseView {

    void getFollowsListSuccess(List<FollowBean> list, int page, int replyCount);

    void getFollowsListFail(int code, String msg, int page);
}

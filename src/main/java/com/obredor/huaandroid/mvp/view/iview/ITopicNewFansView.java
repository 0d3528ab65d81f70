/*
 * Paged NewFansBean list callbacks, plus a follow-toggle result.
 */
package com.obredor.huaandroid.mvp.view.iview;

import com.obredor.huaandroid.mvp.model.entity.bean.NewFansBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

public interface ITopicNewFansView extends IBaseView {

    void getListSuccess(List<NewFansBean> list, int page);

    /**
     * The message comes before the code here, and the toggle success carries the list position.
     */
    void getListFailed(String message, int errorCode);
    void ontToggleFollowSuccess(String s, int position);
}

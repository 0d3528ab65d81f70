/*
 * Declares what a topic's post list is told: the loaded posts on success, or an error code and
 * message on failure.
 */
package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.model.entity.bean.TrendDetailBean;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * View of a topic's post list.
 */
public interface ITopicListView extends IBaseView {

    void onTopicListSuccess(List<TrendDetailBean> list);

    void onTopicListFailed(int errCode, String errMsg);
}

/*
 * Callbacks for one page of all topics: the paged topic list, a failure, and the message after
 * leaving a topic.
 */
package com.obredor.huaandroid.mvp.view.iview.business;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.res.MyHttpResult;
import com.obredor.huaandroid.mvp.view.iview.base.IBaseView;

import java.util.List;

/**
 * View of one page of the all-topics screen.
 */
public interface IAllTopicListFeagmentView extends IBaseView {

    void requestTopicListSuccess(List<TopicListItemBean> list, MyHttpResult.PageBean pageBean);

    /**
     * Takes the message first, then errorType.
     */
    void requestTopicListFaile(String msg, int errorType);

    void onTopicExitSuccess(String msg);
}

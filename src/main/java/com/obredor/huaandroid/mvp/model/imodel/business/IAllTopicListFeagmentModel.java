package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.List;

import io.reactivex.Observable;

/**
 * Model of one page of the all-topics screen: a page of topics, and leaving a topic.
 */
public interface IAllTopicListFeagmentModel extends IBaseModel {

    /** subject/topic/list: key (left out when empty), type, page, pagesize 20. */
    Observable<HttpResult<List<TopicListItemBean>>> requestTopicList(String key, int type, int page);

    /** subject/topic/exit: topic_id, exit_group 1. */
    Observable topicExit(int topicId);
}

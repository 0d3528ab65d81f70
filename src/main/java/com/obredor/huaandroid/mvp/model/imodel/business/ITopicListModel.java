package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import io.reactivex.Observable;

/**
 * Model of a topic's post list (hot, latest or the user's own).
 */
public interface ITopicListModel extends IBaseModel {

    /** /subject/trend/list: page, pagesize, type; topic_id left out when 0. */
    Observable getTrendList(int page, int pageSize, int type, int topicId);
}

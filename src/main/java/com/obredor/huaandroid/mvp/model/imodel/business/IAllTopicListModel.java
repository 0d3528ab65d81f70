package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

/**
 * Model of the all-topics screen; the screen itself makes no requests (its pages do).
 */
public interface IAllTopicListModel extends IBaseModel {
}

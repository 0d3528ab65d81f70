/*
 * Model of a message's operation dialog: one request for group topics by subject_id and
 * org_topic_id.
 */
package com.obredor.huaandroid.mvp.model.imodel.business;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.imodel.base.IBaseModel;

import java.util.ArrayList;

import io.reactivex.Observable;

public interface ISelectMsgOperatingDialogModel extends IBaseModel {
    /**
     * Both ids travel as strings.
     */
    Observable<HttpResult<ArrayList<GroupTopicBean>>> getGroupTopic(String subject_id, String org_topic_id);
}

/*
 * Fetches a list of GroupTopicBean from ApiService.subjectTopicGroupTopic and returns the
 * Observable unchanged. subject_id and org_topic_id are passed as separate arguments rather than
 * in a map.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.business.ISelectMsgOperatingDialogModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SelectMsgOperatingDialogModel implements ISelectMsgOperatingDialogModel {


    @Override
    public Observable<HttpResult<ArrayList<GroupTopicBean>>> getGroupTopic(String subject_id, String org_topic_id) {

        // Both ids are passed through as given, with no null or empty checks.
        return DevRing.httpManager().getService(ApiService.class).subjectTopicGroupTopic(subject_id,org_topic_id);   }
    }

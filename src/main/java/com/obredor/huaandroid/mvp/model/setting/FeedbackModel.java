/*
 * Sends a complaint about a content item: its type, target id and status go into the reused
 * mapValues, cleared first, and a copy goes to UserService.feedbackComplaint.
 */
package com.obredor.huaandroid.mvp.model.setting;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IFeedbackModel;

import io.reactivex.Observable;

import java.util.HashMap;

/** 投诉反馈 about a content item: its type, its id and the reason (status). */
public class FeedbackModel implements IFeedbackModel {
    @Override
    public Observable<HttpResult<Object>> feedbackComplaint(int type, int target_id, int status) {
        // Drops keys from an earlier call so only these three are sent.
        mapValues.clear();
        mapValues.put("type", type);
        mapValues.put("target_id", target_id);
        mapValues.put("status", status);
        return DevRing.httpManager().getService(UserService.class).feedbackComplaint(new HashMap<>(mapValues));
    }
}

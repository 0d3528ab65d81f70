/*
 * Lists pending topic membership verifications and sends the verification for one of them by its
 * id, both through UserService. The Observables are returned for the presenter to subscribe to.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.TopicNewMemberValidationBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.INewMemberValidationModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class NewMemberValidationModel implements INewMemberValidationModel {

    @Override
    public Observable<HttpResult<List<TopicNewMemberValidationBean>>> getTopicverifyList() {
        return DevRing.httpManager().getService(UserService.class).getTopicverifyList();
    }

    @Override
    public Observable<HttpResult<Object>> topicVerify(int verifyId) {
        Map<String, Object> map = new HashMap<>();
        // The id is sent as a number in a one-field map.
        map.put("verify_id", verifyId);
        return DevRing.httpManager().getService(UserService.class).topicVerify(map);
    }
}

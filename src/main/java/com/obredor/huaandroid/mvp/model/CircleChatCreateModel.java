/*
 * Looks up members by a search string and creates a group chat from a caller-built field map. Both
 * are thin ApiService calls that return the service's Observable.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.imodel.ICircleChatCreateModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class CircleChatCreateModel implements ICircleChatCreateModel {

    @Override
    public Observable<HttpResult<List<GroupInfoBean.MembersBean>>> getStrangerMembers(String search) {
        return DevRing.httpManager().getService(ApiService.class).getStrangerMembers(search);
    }

    @Override
    public Observable<HttpResult<GroupChatDataBean>> createGroupChat(Map<String, String> fields) {
        // fields goes out untouched, so the caller decides every key and value; nothing is added
        // or checked here.
        return DevRing.httpManager().getService(ApiService.class).createGroupChat(fields);
    }
}

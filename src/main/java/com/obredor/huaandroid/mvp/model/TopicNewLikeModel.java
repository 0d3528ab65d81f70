/*
 * Fetches the new-likes list, the new-forwards list and one topic's detail through UserService.
 * Both list requests build their map with ids, which differs only in the key it uses.
 */
package com.obredor.huaandroid.mvp.model;

import com.obredor.huaandroid.mvp.model.entity.bean.NewLikeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.TopicDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.ITopicNewLikeModel;
import com.ljy.devring.DevRing;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/** New likes and new forwards of the user's topics; a follow-up page sends the ids already shown. */
public class TopicNewLikeModel implements ITopicNewLikeModel {
    /**
     * Returns an empty map unless loadType is 1. In that case the key maps to ids unchanged:
     * ids("like_list", 1, s) gives {like_list=s}, and ids("like_list", 0, s) gives {}.
     */
    private static Map<String, Object> ids(String key, int loadType, String ids) {
        Map<String, Object> map = new HashMap<>();
        if (loadType == 1) {
            map.put(key, ids);
        }
        return map;
    }

    @Override
    public Observable<HttpResult<List<NewLikeBean>>> getLikeList(int loadType, String ids) {
        return DevRing.httpManager().getService(UserService.class).topicNewLikeList(ids("like_list", loadType, ids));
    }

    @Override
    public Observable<HttpResult<List<NewLikeBean>>> getForwardList(int loadType, String ids) {
        // Same rule as the like list, but keyed forward_list.
        return DevRing.httpManager().getService(UserService.class).topicNewForwardList(ids("forward_list", loadType, ids));
    }

    @Override
    public Observable<HttpResult<TopicDetailBean>> getTopicDetail(int topicId) {
        Map<String, Object> map = new HashMap<>();
        // topic_id is sent as an int.
        map.put("topic_id", topicId);
        return DevRing.httpManager().getService(UserService.class).getTopicDetail(map);
    }
}

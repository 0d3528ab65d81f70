/*
 * Builds the request maps for one friend's detail, for removing that friend and for setting a
 * remark on them, and hands each map to UserService from DevRing's HTTP manager. Each call builds
 * its own map, so the model keeps no state between calls.
 */
package com.obredor.huaandroid.mvp.model;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.IPersonInfoModel;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/** A member's page: baseapi/friend/detail/, baseapi/friend/delete and baseapi/friend/add/remark. */
public class PersonInfoModel implements IPersonInfoModel {
    /**
     * Looks the service up on every call instead of holding it in a field.
     */
    private static UserService service() {
        return DevRing.httpManager().getService(UserService.class);
    }

    @Override
    public Observable<HttpResult<FriendDetailBean>> getFriendDetail(int friendId) {
        Map<String, Object> map = new HashMap<>();
        map.put("friend_id", friendId);
        return service().getFriendDetail(map);
    }

    @Override
    public Observable<HttpResult<Object>> deleteFriend(int friendId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("friend_id", friendId);
        return service().deleteFriend(map);
    }

    /** As the topic member screens send it: memberid as a string, and the remark. */
    @Override
    public Observable<HttpResult<Object>> friendAddRemark(int friendId, String remark) {
        Map<String, Object> map = new HashMap<>();
        // The id goes as a string under memberid, not as an int under friend_id like the other two
        // calls. For example, friendId 42 is sent as "42".
        map.put("memberid", String.valueOf(friendId));
        map.put("remark", remark);
        return service().friendAddRemark(map);
    }
}

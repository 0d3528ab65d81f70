/*
 * Wraps ApiService and UserService calls for the business-chance hall, banner ads, follows, likes,
 * deletions and help values. Methods that use mapValues clear it and send a HashMap copy.
 * toggleFollow and addHelpValue build their own local maps instead, so they leave mapValues
 * untouched.
 */
package com.obredor.huaandroid.mvp.model.business;

import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.imodel.business.IBusinessNewModel;
import com.ljy.devring.DevRing;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class BusinessNewModel implements IBusinessNewModel {
    @Override
    public Observable<HttpResult<Object>> getBusinessChanceHall(int chanceType, int page) {
        mapValues.clear();
        mapValues.put("chance_type", chanceType);
        mapValues.put("page", page);
        // Page size is fixed at 20 under the key page_size, unlike the pagesize key used by the
        // topic-list requests.
        mapValues.put("page_size", 20);
        return DevRing.httpManager().getService(ApiService.class).getBusinessChanceHall(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<Object>> getHomeBannerAd(String bannerType) {
        // bannerType goes straight to the service without any map.
        return DevRing.httpManager().getService(ApiService.class).getHomeBannerAd(bannerType);
    }

    @Override
    public Observable<HttpResult> toggleFollow(String followId, String opType) {
        // The map holds strings only, so followId and opType are sent exactly as given.
        Map<String, String> map = new HashMap<>();
        map.put("follow_id", followId);
        map.put("opType", opType);
        return DevRing.httpManager().getService(ApiService.class).toggleFollow(map);
    }

    /**
     * 标记不感兴趣的人
     */
    @Override
    public Observable<HttpResult<Object>> uninterestedMember(int memberId) {
        // Only member_id is sent, and clearing first drops keys left behind by earlier calls.
        mapValues.clear();
        mapValues.put("member_id", memberId);
        return DevRing.httpManager().getService(UserService.class).uninterestedMember(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<Object>> trendLikeToggle(String trendId, String operate) {
        mapValues.clear();
        // trend_id and operate are both sent as strings.
        mapValues.put("trend_id", trendId);
        mapValues.put("operate", operate);
        return DevRing.httpManager().getService(UserService.class).trendLikeToggle(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult<Object>> trendDelete(String trendId) {
        mapValues.clear();
        mapValues.put("trend_id", trendId);
        return DevRing.httpManager().getService(UserService.class).trendDelete(new HashMap<>(mapValues));
    }

    @Override
    public Observable<HttpResult> addHelpValue(String eventId,int eventType,int count){
        Map map=new HashMap();
        map.put("event_id",eventId);
        // Numbers are sent as strings, so eventType 3 and count 10 become "3" and "10".
        map.put("event_type",eventType+"");
        map.put("count",count+"");
        return DevRing.httpManager().getService(UserService.class).addHelpValue(map);
    }
}

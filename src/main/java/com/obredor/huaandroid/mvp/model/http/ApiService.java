package com.obredor.huaandroid.mvp.model.http;

/**
 * Retrofit interface of the app's own endpoints besides UserService, obtained with
 * DevRing.httpManager().getService(ApiService.class); paths relative to Constants.BASE_URL.
 * Each job adds the methods its callers use.
 */
public interface ApiService {

    // ---- topics (issue 7): topic lists, create/edit, circle topics, follow a user, circle details ----
    @retrofit2.http.GET("subject/topic/list")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<java.util.List<com.obredor.huaandroid.mvp.model.entity.bean.TopicListItemBean>>> requestTopicList(
            @retrofit2.http.QueryMap java.util.Map<String, Object> body);

    /** Multipart: name, desc, head (file), msgid, groupchat_id, join_check, auto_join, can_search, type. */
    @retrofit2.http.POST("subject/topic/add")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean>> createTopic(
            @retrofit2.http.Body okhttp3.RequestBody body);

    /** Multipart: topic_id, [name], [desc], [head], [background], join_check, auto_join, can_search, [type]. */
    @retrofit2.http.POST("subject/topic/edit")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.CreateTopicReslutBean>> editTopic(
            @retrofit2.http.Body okhttp3.RequestBody body);

    @retrofit2.http.GET("/subject/topic/group_topic/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<java.util.ArrayList<com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean>>> subjectTopicGroupTopic(
            @retrofit2.http.Query("id") String id, @retrofit2.http.Query("type") String type);

    /** follow_id, opType (1 follow, 0 unfollow). */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("channel/im/toggleFollow/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult> toggleFollow(
            @retrofit2.http.FieldMap java.util.Map<String, String> params);

    @retrofit2.http.GET("channel/im/Circledetails/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean>> getCircledetails(
            @retrofit2.http.Query("groupid") String groupId);

    // share sheet (ShareUtil, needed by the topic screens' share): activity card, WeChat content, share record
    @retrofit2.http.GET("channel/landing/get_template_info/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.ActivityShareBean>> requestActivityShare();

    @retrofit2.http.GET("channel/landing/get_dict_info/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.ShareActivityBean>> requestActivityToWxFriend();

    @retrofit2.http.GET("channel/landing/share_img/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.ShareActivityBean>> requestActivityToWxCircle();

    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST("channel/shop/share/way/record/")
    io.reactivex.Observable<com.obredor.huaandroid.mvp.model.entity.res.HttpResult<Object>> requestShareRecord(
            @retrofit2.http.Field("share_type") int shareType);
}

/*
 * Declares the app's HTTP calls as a Retrofit interface: the library builds the implementation,
 * and each method returns an RxJava Observable that sends its request only when subscribed, so a
 * call nobody subscribes to never reaches the server. Arguments travel by annotation: @Query and
 * @QueryMap go into the URL, @Field and @FieldMap into a form body under @FormUrlEncoded, @Part
 * into a multipart body, and @Body sends a body the caller built whole. Paths come either from
 * UrlConstants or from literal relative strings, and both resolve against the same base URL. Most
 * replies parse into HttpResult with the payload type each method names; the three upload calls
 * parse straight into UploadResult instead.
 */
package com.obredor.huaandroid.mvp.model.http;

import com.obredor.huaandroid.app.constant.UrlConstants;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.CheckPhoneIsRegisterBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityStatusBean;
import com.obredor.huaandroid.mvp.model.entity.bean.FuncConversation;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.DeQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.MemberQrCodeResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SignInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.WorkPlatformBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;
import com.obredor.huaandroid.mvp.model.entity.CirclePriceGoodsResult;
import com.obredor.huaandroid.mvp.model.entity.ScreenAllIndustryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.AddCirclePriceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MarkupBrandBean;
import com.obredor.huaandroid.mvp.model.entity.bean.MyLableBean;
import com.obredor.huaandroid.mvp.model.entity.bean.PaymentRatioResult;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceDetail;
import com.obredor.huaandroid.mvp.model.entity.bean.circleprice.NewCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.IdentityHashMap;
import com.obredor.huaandroid.mvp.model.entity.bean.RecommendedFriendsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterAndNoRegisterMemberResult;
import com.obredor.huaandroid.mvp.model.entity.bean.RegisterMembersResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SearchFriendListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.authcompay.CompanyDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.IntroduceBean;
import com.obredor.huaandroid.mvp.model.entity.bean.OfficialShopCateLogBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.ShopInfoNewBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityShareBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgHistoryResult;
import com.obredor.huaandroid.mvp.model.entity.bean.FriendDetailBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupNickNameBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupTopicBean;
import com.obredor.huaandroid.mvp.model.entity.bean.HelperAddNumberBean;
import com.obredor.huaandroid.mvp.model.entity.bean.NetBean;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShareActivityBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.bean.UploadResult;
import com.obredor.huaandroid.mvp.model.entity.bean.UserInfoCardBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit interface of the app's own endpoints besides UserService, obtained with
 * DevRing.httpManager().getService(ApiService.class); paths relative to Constants.BASE_URL.
 * Each job adds the methods its callers use.
 */
public interface ApiService {

    // the start: register and forgotten password
    /** Whether an account has the phone (is_register 1) or not (0). */
    @GET(UrlConstants.url_checkPhoneIsRegister)
    Observable<HttpResult<CheckPhoneIsRegisterBean>> checkPhoneIsRegister(@QueryMap Map<String, Object> body);
    // business feed
    @GET(UrlConstants.url_iq_business_chance_hall)
    Observable<HttpResult<Object>> getBusinessChanceHall(@QueryMap Map<String, Object> params);

    /**
     * The home banner ad for the given type. data is declared as Object, so the payload has no
     * declared shape here.
     */
    @GET(UrlConstants.url_getHomeBannerAd)
    Observable<HttpResult<Object>> getHomeBannerAd(@Query("type") String type);

    /**
     * Raw HttpResult with no type argument, so only errcode and msg have a declared type. The map
     * is String to String, so numeric ids must be turned into text before they are put in.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_toggleFollow)
    Observable<HttpResult> toggleFollow(@FieldMap Map<String, String> params);
    // web pages and Cordova plugins: single chat, health code, water ticket, frequently used apps
    // chat: one-to-one and group chat, forwarding and sharing
    @GET(UrlConstants.url_friend_detail)
    Observable<HttpResult<FriendDetailBean>> getFriendDetail(@Query("friend_id") int friendId);

    @GET(UrlConstants.url_getCircledetails)
    Observable<HttpResult<GroupInfoBean>> getCircledetails(@Query("group_id") String groupId);

    /** map: member_id, the member to chat with. */
    @FormUrlEncoded
    @POST(UrlConstants.url_createSingleChat)
    Observable<HttpResult<SessionBean>> createSingleChat(@FieldMap Map<String, Object> map);
    // 商圈 home, its scan and sign-in, the drawer's work platform, the QR code screens
    /** The user's sessions (type 2: every kind). */
    @GET(UrlConstants.url_getChatSessionList)
    Observable<HttpResult<List<GroupChatDataBean>>> getChatSessionList(@Query("type") int type);

    @FormUrlEncoded
    @POST(UrlConstants.url_clear_readnum)
    Observable<HttpResult<Object>> requestClearReadNum(@FieldMap Map<String, Object> params);

    /**
     * Deletes a chat session. The same form map rules apply as for the read count call above, and
     * the payload is typed only as Object.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_deletechatsession)
    Observable<HttpResult<Object>> deleteChatsession(@FieldMap Map<String, Object> params);

    /** is_top 1 pins the session, 0 unpins it. */
    @FormUrlEncoded
    @POST(UrlConstants.url_message_set_top)
    Observable<HttpResult<String>> messageSetTop(@FieldMap Map<String, Object> params);

    /** The brand shops, a page of 20. */
    @GET(UrlConstants.url_search_shop)
    Observable<HttpResult<SearchShopResult>> chatShopList(@Query("page") int page);

    /** What a scanned code stands for (operateType, see QrCodeType). */
    @FormUrlEncoded
    @POST(UrlConstants.url_deQrCode)
    Observable<HttpResult<DeQrCodeResult>> deQrCode(@Field("code") String code);

    /** Signs in at the activity: lat and lng of the device, or qr_sign for the activity's own code. */
    @FormUrlEncoded
    @POST(UrlConstants.url_activity_sign)
    Observable<HttpResult<Object>> requestSignUp(@FieldMap Map<String, Object> params);

    /**
     * Sign-in info for a position. lat and lng are passed as text, so the caller chooses their
     * decimal format, and a null one is left out of the query.
     */
    @GET(UrlConstants.url_activity_sign_info)
    Observable<HttpResult<SignInfoBean>> requestSingInfo(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * The activity's status, read into ActivityStatusBean, with no request parameters.
     */
    @GET(UrlConstants.url_activity_status)
    Observable<HttpResult<ActivityStatusBean>> requestActivityStatus();

    /**
     * The health code reuses ActivityStatusBean as its payload type, so both replies are parsed
     * through the same bean's fields.
     */
    @GET(UrlConstants.url_get_health_code)
    Observable<HttpResult<ActivityStatusBean>> requestHealthCode();

    @POST(UrlConstants.url_activity_get_water)
    Observable<HttpResult<Object>> getWaterTicket();

    /**
     * Opens the conversation of a function entry; funcId is sent as the single form field id.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_func_conversation)
    Observable<HttpResult<FuncConversation>> getFuncConversation(@Field("id") String funcId);
    /**
     * The count of newly added topic items, read into HelperAddNumberBean, with no parameters.
     */
    @GET(UrlConstants.url_subject_topic_new_add_count)
    Observable<HttpResult<HelperAddNumberBean>> getAddCount();

    /**
     * A user's personal card, looked up by im_id, which is passed as text rather than as a numeric
     * id.
     */
    @GET(UrlConstants.url_getPersonalCard)
    Observable<HttpResult<UserInfoCardBean>> getUserInfoCard(@Query("im_id") String imId);

    /**
     * Has the server resolve a link into a NetBean. url is encoded as a query value, so its own ?
     * and & characters do not split the outer query.
     */
    @GET(UrlConstants.url_resolving)
    Observable<HttpResult<NetBean>> getUrlResolving(@Query("url") String url);

    /**
     * One session's data by its numeric id, read into the same GroupChatDataBean type that the
     * session list returns for each entry.
     */
    @GET(UrlConstants.url_getSessionDetail)
    Observable<HttpResult<GroupChatDataBean>> getSessionData(@Query("session_id") int sessionId);

    /**
     * The user's nickname within the circle given by group_id.
     */
    @GET(UrlConstants.url_getGroupNickName)
    Observable<HttpResult<GroupNickNameBean>> getGroupNickName(@Query("group_id") String groupId);

    /** isdirection: "up" (older than date) or "down" (from date on); date: yyyy-MM-dd HH:mm:ss. */
    @GET(UrlConstants.url_syncChatMessage)
    Observable<HttpResult<ChatMsgHistoryResult>> syncChatMessage(@Query("session_id") int sessionId,
                                                                 @Query("isdirection") String isdirection,
                                                                 @Query("date") String date);

    /**
     * Uploads one image. The Part carries its own form name, file name and content type, which the
     * caller sets when building it. The reply parses straight into UploadResult, not wrapped in
     * HttpResult.
     */
    @Multipart
    @POST(UrlConstants.url_uploadImage)
    Observable<UploadResult> uploadImage(@Part MultipartBody.Part image);

    /**
     * Voice upload, shaped like the image upload; the caller picks the part's name and media type.
     */
    @Multipart
    @POST(UrlConstants.url_uploadVoice)
    Observable<UploadResult> uploadVoice(@Part MultipartBody.Part file);

    @Multipart
    @POST(UrlConstants.url_uploadVideo)
    Observable<UploadResult> uploadVideo(@Part MultipartBody.Part file, @Part MultipartBody.Part sessionId);

    /**
     * Joins a circle layer using the form fields in map.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_joinCircleLayer)
    Observable<HttpResult<Object>> joinCircleLayer(@FieldMap Map<String, Object> map);

    @GET(UrlConstants.url_getShopInfo)
    Observable<HttpResult<ShopInfoBean>> getShopInfo(@QueryMap Map<String, Object> map);

    /**
     * Topics of a circle. type is text, so a number must be passed as a string. The result is
     * declared as ArrayList rather than List, so callers get that concrete type.
     */
    @GET(UrlConstants.url_subject_topic_group_topic)
    Observable<HttpResult<ArrayList<GroupTopicBean>>> subjectTopicGroupTopic(@Query("group_id") String groupId,
                                                                            @Query("type") String type);

    /**
     * Sends a reply in a circle's subject; every form field comes from map.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_subject_group_reply)
    Observable<HttpResult<Object>> subjectGroupReply(@FieldMap Map<String, Object> map);

    /** map: groupid or memberid, and msg (the forwarded message). */
    @FormUrlEncoded
    @POST(UrlConstants.url_msg_file_forward)
    Observable<HttpResult> forWardFileMsg(@FieldMap Map<String, Object> map);

    /**
     * Share content of the activity, read into ActivityShareBean; the _wx and _wxc variants below
     * return ShareActivityBean instead.
     */
    @GET(UrlConstants.url_share_activity)
    Observable<HttpResult<ActivityShareBean>> requestActivityShare();

    /**
     * The share request for the wx target; its payload type differs from the general share above.
     */
    @GET(UrlConstants.url_share_activity_wx)
    Observable<HttpResult<ShareActivityBean>> requestActivityToWxFriend();

    /**
     * The share request for the wxc target, with the same bean as the wx one.
     */
    @GET(UrlConstants.url_share_activity_wxc)
    Observable<HttpResult<ShareActivityBean>> requestActivityToWxCircle();

    /**
     * Records a share. shareType is a primitive int, so share_type is always sent. The fully
     * qualified Field annotation is the same retrofit2 type as the imported one.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_share_record)
    Observable<HttpResult<Object>> requestShareRecord(@retrofit2.http.Field("share_type") int shareType);
    // Trade tools: circle prices, payment ratios, labels
    @GET(UrlConstants.url_checkCirclePriceNamet)
    Observable<HttpResult> checkCirclePriceName(@Query("name") String name);

    /** The type is "0" for a circle price; the map may repeat member_id, once for each member. */
    @FormUrlEncoded
    @POST(UrlConstants.url_createCiclePrice)
    Observable<HttpResult> createCirclePrice(@Field("type") String type, @FieldMap IdentityHashMap<String, Object> map);

    /**
     * Adds members to a friend tag and returns an AddCirclePriceBean payload.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_addMemberToFriendTag)
    Observable<HttpResult<AddCirclePriceBean>> addMemberToFriendTag(@FieldMap Map<String, Object> map);

    /**
     * Details of one circle price. The id is text here, while the delete call below takes an int
     * id.
     */
    @GET(UrlConstants.url_getNewCirclePriceDetail)
    Observable<HttpResult<NewCirclePriceDetail>> getNewCirclePriceDetail(@Query("id") String id);

    /**
     * Deletes a circle price by id; the raw HttpResult types only errcode and msg.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_delectCirclePrice)
    Observable<HttpResult> delectCirclePrice(@Field("id") int id);

    /**
     * Goods with sale settings in one circle price. circle_id is a fixed query parameter and map
     * adds the rest; both end up in the same URL query.
     */
    @GET(UrlConstants.url_getHasSetSalesList)
    Observable<HttpResult<CirclePriceGoodsResult>> getCirclePriceGoods(@Query("circle_id") String circlePriceId,
                                                                      @QueryMap Map<String, Object> map);

    /**
     * One page of circle prices. The three int parameters are always sent; a null searchKey makes
     * Retrofit leave search out of the URL.
     */
    @GET(UrlConstants.url_getNewCirclePrices)
    Observable<HttpResult<List<NewCirclePriceResult.DataListBean>>> getNewCirclePrices(
            @Query("page") int curPage, @Query("pagesize") int pageSize, @Query("total_pages") int totalPages,
            @Query("search") String searchKey);

    /**
     * The industry list, with no parameters.
     */
    @GET(UrlConstants.url_getIndustryList)
    Observable<HttpResult<List<ScreenAllIndustryBean>>> getIndustryList();

    /**
     * The brand list, read as a list of MarkupBrandBean, with no parameters.
     */
    @GET(UrlConstants.url_getBrandList)
    Observable<HttpResult<List<MarkupBrandBean>>> getBrandList();

    /** The user's payment ratios, the default one marked. */
    @GET(UrlConstants.url_GetPaymentRatioList1)
    Observable<HttpResult<PaymentRatioResult>> getPaymentRatioList();

    /** Adds a payment ratio, or edits the one that paypercent_id names. */
    @FormUrlEncoded
    @POST(UrlConstants.url_AddPaymentRatio)
    Observable<HttpResult> AddPaymentRatio(@FieldMap Map<String, Object> map);

    /**
     * Deletes one payment ratio by paypercent_id, the same key AddPaymentRatio uses to pick
     * editing over adding.
     */
    @FormUrlEncoded
    @POST(UrlConstants.url_deleteBasePaypercent)
    Observable<HttpResult> deleteBasePaypercent(@Field("paypercent_id") String id);

    /**
     * The user's own labels, as a list of MyLableBean.
     */
    @GET(UrlConstants.url_getMyLableList)
    Observable<HttpResult<List<MyLableBean>>> getMyLableList();
    // ---- topics: topic lists, create/edit, circle topics, follow a user, circle details ----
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
    // --- friends, contacts, company authentication, profile, finance voucher ---
    @GET("baseapi/friend/search/friend")
    Observable<HttpResult<SearchFriendListBean>> searchFriendList(@QueryMap Map<String, Object> map);

    /**
     * Accepts or declines a request using the fields in map. Literal paths like this one end in a
     * slash and are sent exactly as written against the base URL.
     */
    @FormUrlEncoded
    @POST("channel/operateRequest/")
    Observable<HttpResult<Object>> operateRequest(@FieldMap Map<String, Object> map);

    /**
     * Sends the fields in map and reads the reply into RegisterAndNoRegisterMemberResult.
     */
    @FormUrlEncoded
    @POST("channel/im/getBookMail/")
    Observable<HttpResult<RegisterAndNoRegisterMemberResult>> getBookMail(@FieldMap Map<String, Object> map);

    /** contacts: the phone book as one JSON array (name, phone); answers the members among them. */
    @FormUrlEncoded
    @POST(UrlConstants.url_getRecommendFriends)
    Observable<HttpResult<List<RegisterMembersResult.RegisterBean>>> getRecommendFriends(@Field("contacts") String contacts);

    /**
     * Sends a friend request built from map.
     */
    @FormUrlEncoded
    @POST("channel/addFriend/")
    Observable<HttpResult<Object>> addFriend(@FieldMap Map<String, Object> map);

    /**
     * Recommended friends; the query map supplies every parameter.
     */
    @GET("channel/im/friendrecommendation/")
    Observable<HttpResult<RecommendedFriendsBean>> getRecommendedFriendsList(@QueryMap Map<String, Object> map);

    /**
     * Follows or unfollows a member. toggleFollow above uses a UrlConstants path and this one a
     * literal path; both take a String-to-String map.
     */
    @FormUrlEncoded
    @POST("channel/im/toggleFollow/")
    Observable<HttpResult> toggleFollowMember(@FieldMap Map<String, String> map);

    /**
     * Invites phone numbers. phones is a single form field, so several numbers must already be
     * joined into one string.
     */
    @FormUrlEncoded
    @POST("channel/im/Invitation_to_join_app/")
    Observable<HttpResult<Object>> batchInvitation(@Field("phones") String phones);

    /**
     * Company names matching name, returned as a plain list of strings.
     */
    @GET("personal/tianyan_search/")
    Observable<HttpResult<List<String>>> searchCom(@Query("name") String name);

    /**
     * One company's detail for an exact name.
     */
    @GET("personal/tianyan_precise_search/")
    Observable<HttpResult<CompanyDetailBean>> getComDetail(@Query("name") String name);

    /**
     * Changes the user's name through the single form field name; the raw reply types only errcode
     * and msg.
     */
    @FormUrlEncoded
    @POST("personal/personal_info/")
    Observable<HttpResult> modifyUserName(@Field("name") String name);

    /**
     * Saves circle details. The map is String to String, so number values must go in as text.
     */
    @FormUrlEncoded
    @POST("channel/im/Circledetails/")
    Observable<HttpResult> setCircledetails(@FieldMap Map<String, String> map);

    /**
     * Replaces a financial voucher image. The whole body is the caller's RequestBody, so its
     * content type is whatever the caller built.
     */
    @POST("bk/financial/change/pay/img/")
    Observable<HttpResult<Object>> modifyVoucher(@Body RequestBody body);
    // --- shop and goods ---
    @GET("channel/im/Personal_shop/")
    Observable<HttpResult<PersonalShopResult>> getPersonal_shop(@QueryMap Map<String, Object> body);

    /**
     * A personal shop's info, read into the same ShopInfoNewBean as the circle shop call below, so
     * both replies share one shape.
     */
    @GET("bk/personal_shop/")
    Observable<HttpResult<ShopInfoNewBean>> getPersonalShopInfo(@QueryMap Map<String, Object> body);

    /**
     * The circle shop counterpart of the call above, with the same query map rules.
     */
    @GET("bk/circle_shop/")
    Observable<HttpResult<ShopInfoNewBean>> getCircleShopInfo(@QueryMap Map<String, Object> body);

    /** A member's goods categories; without member_id the caller's own. */
    @GET("channel/im/catelog_multistage/")
    Observable<HttpResult<PersonalShopCategoryResult>> getPersonal_Shop_Category_List(@QueryMap Map<String, Object> body);

    /** The official catalog as the old shop page reads it (UserService.getOfficialShopCatLog reads the same path). */
    @GET("baseapi/get_catelog_list_brand/")
    Observable<HttpResult<List<OfficialShopCateLogBean>>> getOfficialShopCatalog(@QueryMap Map<String, Object> body);

    /**
     * A company's introduction images as a list of IntroduceBean.
     */
    @GET("bk/com_introduce_imgs/")
    Observable<HttpResult<List<IntroduceBean>>> getIntroduceImgs(@QueryMap Map<String, Object> body);
    /** The work platform: its banners and entries. */
    @GET(UrlConstants.url_work_platform_app)
    Observable<HttpResult<WorkPlatformBean>> requestGuanApp();

    /** Records a tap on a work platform entry (application_id, type). */
    @FormUrlEncoded
    @POST(UrlConstants.url_look_work_platform_item)
    Observable<HttpResult<Object>> clickWorkPlatformItem(@FieldMap Map<String, Object> params);

    /**
     * The user's own QR code; the goods code call below parses into the same PersonQrcodeBean.
     */
    @GET(UrlConstants.url_get_my_qrcode)
    Observable<HttpResult<PersonQrcodeBean>> getMyQrcode();

    /** A shop's code card (member_id, and the group, brand or circle it was shared from). */
    @GET(UrlConstants.url_getPersonalshopQrcode)
    Observable<HttpResult<MemberQrCodeResult>> getPersonalshopQrcode(@QueryMap Map<String, Object> params);

    /**
     * A circle's QR code card by id.
     */
    @GET(UrlConstants.url_getGroupChatQrcodeCard)
    Observable<HttpResult<GroupQrCodeResult>> getGroupChatQrcodeCard(@Query("id") String id);

    /** A goods item's code. */
    @GET(UrlConstants.url_getQrcode)
    Observable<HttpResult<PersonQrcodeBean>> getQrcode(@Query("sale_id") String saleId);

    /** Lets the computer that shows the code in with the user's login. */
    @FormUrlEncoded
    @POST(UrlConstants.url_qrcodeAuthLogin)
    Observable<HttpResult<String>> qrcodeAuthLogin(@FieldMap Map<String, Object> params);
    // --- posts: publish a post ---
    /** Multipart: type, topic_id, [source], content, img (files), video (files), url. */
    @POST(UrlConstants.url_subject_trend_add)
    Observable<HttpResult<Object>> publishDynamic(@Body okhttp3.RequestBody body);

    // --- circles: settings, file mode, selection, join, join requests, create and invite, transfer, album ---
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_message_set_top)
    Observable<HttpResult<String>> messageSetTop(@retrofit2.http.Field("session_id") String sessionId, @retrofit2.http.Field("is_top") int isTop);

    /**
     * Turns do-not-disturb on or off for a session; both fields are ints, so both are always sent.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_sessionNotDisturb)
    Observable<HttpResult<Object>> sessionNotDisturb(@retrofit2.http.Field("session_id") int sessionId, @retrofit2.http.Field("not_disturb") int notDisturb);

    /**
     * Renames a circle. groupId is text here, though several other circle calls take an int id.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_updateGroupchatName)
    Observable<HttpResult<String>> updateGroupchatName(@retrofit2.http.Field("id") String groupId, @retrofit2.http.Field("name") String name);

    /**
     * Clears a session's messages, by session id.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_sessionClearMsg)
    Observable<HttpResult<Object>> sessionClearMsg(@retrofit2.http.Field("session_id") int sessionId);

    /** dissolve 1 closes the circle (the master), 0 leaves it. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_quitGroupchat)
    Observable<HttpResult> quitGroupchat(@retrofit2.http.Field("id") int groupId, @retrofit2.http.Field("dissolve") int dissolve);

    @retrofit2.http.POST(UrlConstants.url_group_file_mode)
    Observable<HttpResult<Object>> groupFileMode(@retrofit2.http.Body okhttp3.MultipartBody body);

    /**
     * The user's circles; a null search leaves the filter out of the query.
     */
    @GET(UrlConstants.url_getMygroupList)
    Observable<HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.MyGroupListBean>> getMygroupList(@retrofit2.http.Query("search") String search);

    /**
     * Toggles whether invitations need confirmation, using the String fields given.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_toggleInviteConfirm)
    Observable<HttpResult> toggleInviteConfirm(@retrofit2.http.FieldMap Map<String, String> fields);

    /**
     * Members of a circle by groupchat_id, read as a list of GroupTransferMemberResult.
     */
    @GET(UrlConstants.url_getGroup_members)
    Observable<HttpResult<java.util.List<com.obredor.huaandroid.mvp.model.entity.bean.GroupTransferMemberResult>>> getGroupmembers(@retrofit2.http.Query("groupchat_id") int groupId);

    /**
     * Hands the circle to another member: id is the circle and touid the member who receives it.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_transferGroup)
    Observable<HttpResult> transferGroup(@retrofit2.http.Field("id") int groupId, @retrofit2.http.Field("touid") int touid);

    /**
     * A circle's album; both id and type are ints and always sent as query parameters.
     */
    @GET(UrlConstants.url_getGroupChatAlbum)
    Observable<HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.GroupPhotoResult>> getGroupChatAlbum(@retrofit2.http.Query("id") int circleId, @retrofit2.http.Query("type") int type);

    /**
     * Deletes circle album images named in fields.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_deleteGroupchatImage)
    Observable<HttpResult> deleteGroupchatImage(@retrofit2.http.FieldMap Map<String, String> fields);

    /**
     * Asks to join a circle with the given fields; the raw reply types only errcode and msg.
     */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_applyJoinGroup)
    Observable<HttpResult> applyJoinGroup(@retrofit2.http.FieldMap Map<String, String> fields);

    /** operate: 1 approve, 2 refuse. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_operateApplyJoinGroup)
    Observable<HttpResult<Object>> operateApplyJoinGroup(@retrofit2.http.Field("id") int id, @retrofit2.http.Field("operate") int operate);

    /** member_ids comma separated; with groupchat_id they are invited into that circle. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_createGroupChat)
    Observable<HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean>> createGroupChat(@retrofit2.http.FieldMap Map<String, String> fields);

    /** Members found by name or phone (search), to pick for a new circle. */
    @GET(UrlConstants.url_stranger_members)
    Observable<HttpResult<java.util.List<com.obredor.huaandroid.mvp.model.entity.bean.GroupInfoBean.MembersBean>>> getStrangerMembers(@retrofit2.http.Query("search") String search);

    /**
     * Recommended circles for the given query map; a null value in the map makes the call fail
     * before sending.
     */
    @GET(UrlConstants.url_getRecommendedCircleList)
    Observable<HttpResult<com.obredor.huaandroid.mvp.model.entity.bean.RecommendedCircleBean>> getRecommendedCircleList(@retrofit2.http.QueryMap Map<String, Object> query);

    /** My goods for sale, a page of them (page, pagesize). */
    @GET(UrlConstants.url_getMyforsale)
    Observable<HttpResult<List<com.obredor.huaandroid.mvp.model.entity.bean.SelectGoodsBean>>> getMyforsale(@retrofit2.http.Query("page") int page, @retrofit2.http.Query("pagesize") int pageSize);

    /** Multipart: id (the circle), image. */
    @Multipart
    @retrofit2.http.POST(UrlConstants.url_uploadGroupChatImages)
    Observable<HttpResult<Object>> uploadGroupChatImages(@Part MultipartBody.Part id, @Part MultipartBody.Part image);

    /** groupchat_id and member_ids (comma separated): the master removes these members. */
    @retrofit2.http.FormUrlEncoded
    @retrofit2.http.POST(UrlConstants.url_management_Group_Members)
    Observable<HttpResult> managementGroupMembers(@retrofit2.http.FieldMap Map<String, String> fields);
}

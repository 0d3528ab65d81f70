/*
 * Builds share payloads for shops, goods, events and friend invitations, and routes them to one of
 * three targets: the in-app chat session picker, WeChat (a mini program card or a Moments image),
 * or the QR code screen. Public entry points pack an item's fields into a String map and call
 * showSharePopup with a SHARE_* flag. The popup's listener then branches on the chosen target and
 * on that flag. WeChat targets first fetch share data from the server with RxJava, doing the work
 * on the IO thread and delivering results on the main thread. Shares call shareRecord to report
 * themselves. One popup instance lives in a static field and is reused, with its listener replaced
 * on every show.
 */
package com.obredor.huaandroid.util;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;

import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.type.ShearStatusType;
import com.obredor.huaandroid.mvp.model.callback.AdapterItemListener;
import com.obredor.huaandroid.mvp.model.callback.MyCommonObserver;
import com.obredor.huaandroid.mvp.model.entity.bean.APPShearBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ActivityShareBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatMsgRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ChatShopMsgBean;
import com.obredor.huaandroid.mvp.model.entity.bean.EventsBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ForsaleRequestBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupDetailsResult;
import com.obredor.huaandroid.mvp.model.entity.bean.SaveToCircleQrcodeBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShareActivityBean;
import com.obredor.huaandroid.mvp.model.entity.bean.ShopDataListBean;
import com.obredor.huaandroid.mvp.model.entity.bean.goods.GoodsDetailNewBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.mvp.model.http.ApiService;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.view.activity.QrCodeActivity;
import com.obredor.huaandroid.mvp.view.activity.SelectSessionActivity;
import com.obredor.huaandroid.mvp.view.widget.ShearActivityToWXCirclePopupWindow;
import com.obredor.huaandroid.mvp.view.widget.ShearToWXCirclePopupWindow;
import com.obredor.huaandroid.mvp.view.widget.ShearToWXPopupWindow;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil;
import com.obredor.huaandroid.wxapi.bean.WeiXinUtil.WX_ShearType;
import com.ljy.devring.DevRing;
import com.ljy.devring.http.support.throwable.HttpThrowable;
import com.ljy.devring.image.support.ImageListener;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static. The only state kept between calls is the shared popup.
 */
public class ShareUtil {

	/**
	 * The share-kind flags travel as floag. They pick the branches in showSharePopup and the
	 * record type in shareRecord, where a shop maps to record type 1.
	 */
	private static final int SHARE_SHOP=0;

	/**
	 * Goods shares are reported to shareRecord as record type 4.
	 */
	private static final int SHARE_GOODS=1;

	/**
	 * This flag is passed only by inviteWxFriend. shareRecord has no branch for it, so an invite
	 * is reported with the default record type 0.
	 */
	private static final int SHARE_WX_INVITE=2;

	/**
	 * Circle shares are reported to shareRecord as record type 3.
	 */
	private static final int SHARE_CIRCLE=3;

	/**
	 * Event shares are reported as record type 2. This flag is also the one that hides the QR code
	 * option in the popup.
	 */
	private static final int SHARE_ACTIVITY=4;

	/**
	 * It has the same value 3 as SHARE_CIRCLE, so shareRecord(SHARE_TOPIC) sends the circle record
	 * type 3.
	 */
	public static final int SHARE_TOPIC =3;

    /**
     * 分享弹窗
     */
    private static ShearToWXPopupWindow shareToWXPopupWindow;

    /**
     * 分享活动
     */
    public static void showEventsSharePopup(View view) {
        // Event shares carry an empty map. The in-app path fetches its card data in
        // shareEventsToCircle, and the WeChat paths use their own requests.
        Map<String, String> params = new HashMap<>();
        showSharePopup(view, params, SHARE_ACTIVITY);
    }

    /**
     * 邀请朋友/分享好友
     *
     * @param memberid 个人id
     * @param wxType   小程序 or 朋友圈
     */
    public static void inviteWxFriend(String memberid, WX_ShearType wxType) {
        // Skips the popup and goes straight to the server share-data request. wxType picks the
        // mini program card or the Moments form that shearWxFriend hands to WeiXinUtil.
        Map<String, Object> params = new HashMap<>();
        params.put("memberid", memberid);
        shearWxFriend(params, wxType, SHARE_WX_INVITE);
    }
    /**
     * 分享商铺
     */
    public static void showShopSharePopup(View view, String memberId) {
        // This overload has no shop data yet, so it fetches it first. The popup appears only after
        // requestShopInfo's request returns non-null data.
        requestShopInfo(view, memberId);
    }

    public static void showShopSharePopup(View view, ShopDataListBean bean) {
        // The shop member id is concatenated with "" so its string form goes into the map. No
        // groupId, brandId or circleId is set, so every later branch treats this share as a plain
        // member shop.
        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + bean.getShop_member_id());
        params.put("shopName", bean.getShop_name());
        params.put("memberHead", bean.getMember_head());
        params.put("doorHead", bean.getMember_door_head());
        showSharePopup(view, params, SHARE_SHOP);
    }

    /**
     * Empty scope ids are left out instead of stored, because later code tests them with
     * containsKey. shareShopCircle uses only the first id present (group, then brand, then
     * circle). The WeChat and QR paths send every id present.
     */
    public static void showShopSharePopup(View view, PersonalShopInfoBean bean, String memberId, String groupId, String brandId, String circleId) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", memberId);
        if (!ObjectUtils.isEmpty(groupId)) {
            params.put("groupId", groupId);
        }
        if (!ObjectUtils.isEmpty(brandId)) {
            params.put("brandId", brandId);
        }
        if (!ObjectUtils.isEmpty(circleId)) {
            params.put("circleId", circleId);
        }
        if (bean != null) {
            params.put("shopName", bean.getName());
            params.put("memberHead", bean.getImg());
            params.put("doorHead", bean.getDoorheader());
            params.put("dec", bean.getGongsi());
            // Joins the ad URLs with '|' so they fit in the String map; shareShopCircle splits
            // them back apart. For example, [a, b] builds "a|b|", and substring drops the last
            // character to give "a|b". An empty list leaves the builder empty, so no adUrl key is
            // added.
            StringBuilder stringBuilder = new StringBuilder();
            //广告地址以|拼接
            if (bean.getAdUrl() != null) {
                for (int i = 0; i < bean.getAdUrl().size(); i++) {
                    stringBuilder.append(bean.getAdUrl().get(i));
                    stringBuilder.append("|");
                }
                if (stringBuilder.length() > 0) {
                    params.put("adUrl", stringBuilder.substring(0, stringBuilder.length() - 1));
                }
            }
        }

        showSharePopup(view, params, SHARE_SHOP);
    }

    /**
     * 分享商品详情
     */
    public static void showGoodsSharePopup(View view, GoodsDetailNewBean bean) {
        // bean must be non-null because its getters are called directly. The first image, if there
        // is one, becomes the cover; otherwise an empty string is passed on.
        String faceImage = "";
        if (bean.getImage_list() != null && bean.getImage_list().size() >= 1) {
            faceImage = bean.getImage_list().get(0);
        }
        showGoodsSharePopup(view, bean.getSale_id(), bean.getSale_title(), faceImage, bean.getMarket_price(), bean.getGuige(),bean.getShop_name(),bean.getShop_avatar());
    }

    public static void showGoodsSharePopup(View view, PersonalShopForsalesBean bean, String shopName, String shopHead) {
        // Maps the personal-shop goods bean onto the same fields the main overload stores. The
        // shop name and head come from the caller's arguments.
        showGoodsSharePopup(view, bean.getId(), bean.getTitle(), bean.getImg(), bean.getPrice(), bean.getGuige(),shopName,shopHead);
    }

    /**
     * 分享商品
     */
    public static void showGoodsSharePopup(View view, String forsaleId, String title, String faceImage, String price, String guige,String shopName,String shopHeard) {

        // All seven values are stored even when null, since HashMap accepts null values. Lookups
        // in shareGoodsCircle and the QR branch then return null for them.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", forsaleId);
        params.put("goodsName", title);
        params.put("goodsHead", faceImage);
        params.put("goodsPrice", price);
        params.put("goodsGuiGe", guige);
        params.put("shopName",shopName);
        params.put("shopHead",shopHeard);
        showSharePopup(view, params, SHARE_GOODS);
    }

    /**
     * Both share-type preferences are set to 0 on every show, replacing whatever an earlier flow
     * stored in them.
     */
    private static void showSharePopup(View view, Map<String, String> params, int floag) {
        RingSPUtils.putInt(Constants.sp_share_type, 0);
        RingSPUtils.putInt(Constants.sp_share_type_id, 0);
        // The popup is created once and then reused. setListener below replaces the previous
        // listener, so the lambda always captures this call's view, params and floag.
        if (shareToWXPopupWindow == null) {
            shareToWXPopupWindow = new ShearToWXPopupWindow();
        }
        // The QR code option is hidden only for event shares, which have no branch in the QR part
        // of the listener.
        shareToWXPopupWindow.setShear2CodeVisibility(floag != ShareUtil.SHARE_ACTIVITY);
        shareToWXPopupWindow.setListener((position, type, v) -> {
            // In-app target: opens the session picker with a card built from params, one builder
            // per flag.
            if (type == ShearStatusType.SHEAR_TO_Trad_Circle) {
                //分享
                if (floag == SHARE_SHOP) {
                    shareShopCircle(params);
                } else if (floag == SHARE_GOODS) {
                    shareGoodsCircle(params);
                } else if (floag == SHARE_CIRCLE) {
                    shareCircleToCircle(params);

                }else if (floag == SHARE_ACTIVITY) {
                    shareEventsToCircle();
                }
                // Runs right after the jump, or, for events, right after the card request starts.
                // The share is therefore recorded whether or not a session is then picked.
                shareRecord(floag);
            } else if (type == ShearStatusType.SHEAR_TO_WX_Friend || type == ShearStatusType.SHEAR_TO_WX_Circle) {
                //数据请求
                Map<String, Object> wxParams = new HashMap<>();
                // id ends up as the last scope id present, in the order group, brand, circle, or
                // the member id when none is present. It is used only as a statistics label. For
                // example, groupId "7" and circleId "9" give id "9", while group_id and circle_id
                // are both sent.
                String id = "";
                if (floag == SHARE_SHOP) {
                    wxParams.put("member_id", params.get("memberId"));
                    if (params.containsKey("groupId") || params.containsKey("brandId") || params.containsKey("circleId")) {
                        if (params.containsKey("groupId")) {
                            wxParams.put("group_id", params.get("groupId"));
                            id = params.get("groupId");
                        }
                        if (params.containsKey("brandId")) {
                            wxParams.put("brand_id", params.get("brandId"));
                            id = params.get("brandId");
                        }
                        if (params.containsKey("circleId")) {
                            wxParams.put("circle_id", params.get("circleId"));
                            id = params.get("circleId");
                        }
                    } else {
                        // Without any scope id, the member id is also sent as vip_id. This is the
                        // same member_id/vip_id pair that requestShopInfo sends.
                        wxParams.put("vip_id", params.get("memberId"));
                        id = params.get("memberId");
                    }
                    //用户行为统计分享上传
                    MobstatUtil.statShare(view.getContext(), type == ShearStatusType.SHEAR_TO_WX_Friend ? 0 : 1, 1);

                } else if (floag == SHARE_GOODS) {
                    wxParams.put("forsale_id", params.get("goodsId"));
                    //用户行为统计分享上传
                    MobstatUtil.statShare(view.getContext(), type == ShearStatusType.SHEAR_TO_WX_Friend ? 0 : 1, 0);

                } else if (floag == SHARE_CIRCLE) {
                    // Circle shares always go through shearWxFriend. The Moments target gets the
                    // Moments share type rather than the poster popup. The return skips the shared
                    // tail below and its statistics.
                    wxParams.put("groupchatid", params.get("groupId"));
                    shearWxFriend((HashMap<String, Object>) wxParams, type == ShearStatusType.SHEAR_TO_WX_Friend ? WX_ShearType.WX_SmallProgram : WX_ShearType.WX_FriendsCircle, floag);

                    return;

                } else if (floag == SHARE_ACTIVITY) {
                    //用户行为统计分享上传
                    MobstatUtil.statShare(view.getContext(), type == ShearStatusType.SHEAR_TO_WX_Friend ? 0 : 1, 2);
                    // Events use their own endpoints and return early, so neither the tail below
                    // nor its id-based statistics run.
                    if (type == ShearStatusType.SHEAR_TO_WX_Friend) {
                        //分享活动到微信好友
                        requestActivityToWxFriend();
                    } else {
                        //分享活动到朋友圈
                        requestActivityToWxCircle(view);
                    }
                    return;
                }
                // Shared tail for shops and goods. The friend target sends a mini program card.
                // The Moments target instead requests a generated poster and lets the user pick an
                // image.
                if (type == ShearStatusType.SHEAR_TO_WX_Friend) {
                    shearWxFriend((HashMap<String, Object>) wxParams, WX_ShearType.WX_SmallProgram, floag);
                    //用户行为统计分享上传
                    MobstatUtil.shareShop(view.getContext(), "微信好友", id);

                } else {
                    // Any flag other than SHARE_SHOP is sent as "forsale". Because of the early
                    // returns above, only shop and goods reach this line.
                    wxParams.put("qrcode_type", floag == SHARE_SHOP ? "shop" : "forsale");
                    shearWxCircle(view, (HashMap<String, Object>) wxParams, floag);
                    //用户行为统计分享上传
                    MobstatUtil.shareShop(view.getContext(), "朋友圈", id);
                }
            } else if (type == ShearStatusType.SHEAR_TO_2Code) {
                //二维码
                if (floag == SHARE_SHOP) {
                    // Scope ids for shop QR codes are resolved inside shareShopQrCode.
                    shareShopQrCode(params);

                } else if (floag == SHARE_GOODS) {
                    // The QR screen gets a fresh GoodsDetailNewBean holding only the title, the id
                    // and a one-element image list, rebuilt from the map because params holds
                    // strings, not the original bean.
                    GoodsDetailNewBean bean = new GoodsDetailNewBean();
                    List<String> stringList = new ArrayList<>();
                    stringList.add(params.get("goodsHead"));
                    bean.setSale_title(params.get("goodsName"));
                    bean.setImage_list(stringList);
                    bean.setSale_id(params.get("goodsId"));
                    AppManagerUtil.jump(QrCodeActivity.class, "goodInfo", bean);
                } else if (floag == SHARE_CIRCLE) {
                    //圈子二维码
                    AppManagerUtil.jump(QrCodeActivity.class, "groupinfo", new GroupDetailsResult());
                }
            }
        });
        // The popup is anchored to the bottom of view's window with no offset. The listener also
        // keeps view for its context and as the anchor for the Moments popups.
        shareToWXPopupWindow.showAtLocationBase(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a shop card message (message type 12) and opens the session picker with it under
     * "SendMsgBean". Statistics take the current activity as context because no view is passed in.
     */
    private static void shareShopCircle(Map<String, String> params) {
        //店铺卡片发送到会话
        ChatMsgRequestBean chatMsgRequestBean = new ChatMsgRequestBean();
        chatMsgRequestBean.setMsgTpye(12);
        ChatShopMsgBean chatShopMsgBean = new ChatShopMsgBean();
        chatShopMsgBean.setShop_member_id(params.get("memberId"));
        chatShopMsgBean.setShop_name(params.get("shopName"));
        chatShopMsgBean.setMember_head(params.get("memberHead"));
        chatShopMsgBean.setMember_door_head(params.get("doorHead"));
        chatShopMsgBean.setDec(params.get("dec"));
        // shopType follows the first scope id present: group 1, brand 3, circle 4, and 2 for a
        // plain member shop. Only that one id becomes NewTypeId and the statistics label.
        int shopType;
        if (params.containsKey("groupId")) {
            shopType = 1;
            chatShopMsgBean.setNewTypeId(params.get("groupId"));
            //统计用户行为数据
            MobstatUtil.shareShop(AppManagerUtil.getCurrentActivity(), "生意圈", params.get("groupId"));
        } else if (params.containsKey("brandId")) {
            shopType = 3;
            chatShopMsgBean.setNewTypeId(params.get("brandId"));
            //统计用户行为数据
            MobstatUtil.shareShop(AppManagerUtil.getCurrentActivity(), "生意圈", params.get("brandId"));

        } else if (params.containsKey("circleId")) {
            shopType = 4;
            chatShopMsgBean.setNewTypeId(params.get("circleId"));
            //统计用户行为数据
            MobstatUtil.shareShop(AppManagerUtil.getCurrentActivity(), "生意圈", params.get("circleId"));

        } else {
            //统计用户行为数据
            MobstatUtil.shareShop(AppManagerUtil.getCurrentActivity(), "生意圈", chatShopMsgBean.getShop_member_id());

            shopType = 2;
        }
        chatShopMsgBean.setShopType(shopType);
        // Reverses the '|' join: "a|b" splits into [a, b]. The bar is escaped because split takes
        // a regex, and a bare "|" would split between every character. Copying into an ArrayList
        // gives a resizable list instead of the fixed-size Arrays.asList view.
        if (!ObjectUtils.isEmpty(params.get("adUrl"))) {
            String[] adUrl = params.get("adUrl").split("\\|");
            chatShopMsgBean.setAdUrl(new ArrayList<>(Arrays.asList(adUrl)));
        }
        chatMsgRequestBean.setParam(chatShopMsgBean);
        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", chatMsgRequestBean);
    }

    /**
     * Copies the goods fields into a card with message type 3. Keys missing from the map, such as
     * a null price, arrive in the card as null.
     */
    private static void shareGoodsCircle(Map<String, String> params) {
        //商品卡片
        ChatMsgRequestBean chatMsgRequestBean = new ChatMsgRequestBean();
        chatMsgRequestBean.setMsgTpye(3);
        ForsaleRequestBean forsaleRequestBean = new ForsaleRequestBean();
        forsaleRequestBean.setForsale_id(params.get("goodsId"));
        forsaleRequestBean.setTitle(params.get("goodsName"));
        forsaleRequestBean.setCover_url(params.get("goodsHead"));
        forsaleRequestBean.setOwnername(params.get("shopName"));
        forsaleRequestBean.setPrice(params.get("goodsPrice"));
        forsaleRequestBean.setGuige(params.get("goodsGuiGe"));
        chatMsgRequestBean.setParam(forsaleRequestBean);
        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", chatMsgRequestBean);
    }

    /**
     * Reuses card type 12, setting type to 1 and putting the group id in the shop member id field.
     * It reads groupId, groupName and groupHead from params.
     */
    private static void shareCircleToCircle(Map<String, String> params) {
        //圈子分享给圈友
        ChatMsgRequestBean chatMsgRequestBean = new ChatMsgRequestBean();
        chatMsgRequestBean.setMsgTpye(12);
        ChatShopMsgBean chatShopMsgBean = new ChatShopMsgBean();
        chatShopMsgBean.setShop_member_id(params.get("groupId"));
        chatShopMsgBean.setShop_name(params.get("groupName"));
        chatShopMsgBean.setMember_head(params.get("groupHead"));
        chatShopMsgBean.setType(1);
        chatMsgRequestBean.setParam(chatShopMsgBean);
        AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean", chatMsgRequestBean);

    }

    /**
     * Fetches the event card from the server and only then opens the session picker. If the data
     * is null or the request fails, nothing is shown.
     */
    private static void shareEventsToCircle() {
        //活动分享到圈子
        DevRing.httpManager().getService(ApiService.class)
                .requestActivityShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ActivityShareBean>>() {
                    @Override
                    public void onResult(HttpResult<ActivityShareBean> result) {
                        if (result.getData()!=null){
                            //以下是活动数据
                            ChatMsgRequestBean requestBean = new ChatMsgRequestBean<EventsBean>();
                            requestBean.setMsgTpye(31);
                            EventsBean eventsBean = new EventsBean();
                            requestBean.setParam(eventsBean);
                            eventsBean.setFun_name(result.getData().getBottom_title());
                            eventsBean.setFun_icon(result.getData().getBottom_icon());
                            eventsBean.setImage(result.getData().getImg());
                            eventsBean.setHead_name(result.getData().getTop_title());
                            eventsBean.setHead_icon(result.getData().getTop_icon());
                            // The link carries EpoApplication.getUserId_2() as the otherMemberId
                            // query parameter, appended with a plain "?" join.
                            eventsBean.setUrl(result.getData().getUrl()+"?otherMemberId="+EpoApplication.getUserId_2());
                            eventsBean.setContent(result.getData().getTitle());
                            AppManagerUtil.jump(SelectSessionActivity.class, "SendMsgBean",requestBean);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                    }
                });
    }

    /**
     * Gives the QR screen a map with m-prefixed keys. Like the WeChat branch, it includes every
     * scope id present, and only when there are none does it set mVipId to the member id.
     */
    private static void shareShopQrCode(Map<String, String> params) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("member_id", params.get("memberId"));
        if (params.containsKey("groupId") || params.containsKey("brandId") || params.containsKey("circleId")) {
            if (params.containsKey("groupId")) {
                stringObjectHashMap.put("mGroupId", params.get("groupId"));
            }
            if (params.containsKey("brandId")) {
                stringObjectHashMap.put("mBrandId", params.get("brandId"));
            }
            if (params.containsKey("circleId")) {
                stringObjectHashMap.put("mCircleId", params.get("circleId"));
            }
        } else {
            stringObjectHashMap.put("mVipId", params.get("memberId"));
        }
        AppManagerUtil.jump(QrCodeActivity.class, "SHOP_INFO", stringObjectHashMap);

    }

    /**
     * 分享到微信
     */
    private static void shearWxFriend(Map<String, Object> params, WX_ShearType wxType, int floag) {
        // Works in two async steps. First it fetches the share data, then it loads the thumbnail
        // as a Bitmap through DevRing's image manager on the application context. WeiXinUtil is
        // called and the share recorded only when both steps succeed. Any other outcome shows the
        // share-failed toast, except a network error, which shows the server's message.
        DevRing.httpManager().getService(UserService.class)
                .getAppShearValue(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<APPShearBean>>() {
                    @Override
                    public void onResult(HttpResult<APPShearBean> result) {
                        APPShearBean data = result.getData();
                        if (!ObjectUtils.isEmpty(data)) {
                            // Without a thumbnail URL the share is abandoned with a failure toast,
                            // because the WeChat call needs the decoded Bitmap.
                            if (!ObjectUtils.isEmpty(data.getThumbData())) {
                                DevRing.imageManager()
                                        .getBitmap(DevRing.application(), data.getThumbData(), new ImageListener<Bitmap>() {
                                            @Override
                                            public void onSuccess(Bitmap object) {
                                                if (ObjectUtils.isEmpty(object)) {
                                                    RingToast.show("分享失败");
                                                } else {
                                                    WeiXinUtil.shearToWeiXin(data.getOverdue_url(),
                                                            data.getThumbData(),
                                                            data.getOriginal_1(),
                                                            data.getWidget_page_url(),
                                                            data.getTitle(),
                                                            data.getDescription(),
                                                            object, wxType);
                                                    // Records the share right after calling WeiXinUtil,
                                                    // using the flag passed in. For invites (flag 2),
                                                    // shareRecord sends record type 0.
                                                    shareRecord(floag);
                                                }
                                            }

                                            @Override
                                            public void onFail(Throwable throwable) {
                                                RingToast.show("分享失败");
                                            }
                                        });
                            } else {
                                RingToast.show("分享失败");
                            }
                        } else {
                            RingToast.show("分享失败");
                        }

                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    /**
     * 分享到朋友圈
     */
    private static void shearWxCircle(View view, Map<String, Object> params, int floag) {
        // Requests poster data, then shows a second popup that hands back the chosen image as a
        // Bitmap. Only that click sends the image and records the share, so dismissing the popup
        // records nothing.
        DevRing.httpManager().getService(UserService.class)
                .getSaveToCircleQrcode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SaveToCircleQrcodeBean>>() {
                    @Override
                    public void onResult(HttpResult<SaveToCircleQrcodeBean> result) {
                        SaveToCircleQrcodeBean data = result.getData();
                        if (data != null) {
                            // The cover URLs stay empty strings when the response has no goods
                            // images.
                            String coverUrl_1 = "";
                            String coverUrl_2 = "";
                            SaveToCircleQrcodeBean.ForsaleImgsBean forsale_imgs = data.getForsale_imgs();
                            if (!ObjectUtils.isEmpty(forsale_imgs)) {
                                coverUrl_1 = forsale_imgs.getImg_1();
                                coverUrl_2 = forsale_imgs.getImg_2();
                            }
                            ShearToWXCirclePopupWindow shearToWXCirclePopupWindow = new ShearToWXCirclePopupWindow(data.getDesc(), data.getTitle(),
                                    data.getMember_head(),data.getMember_door_head(),
                                    data.getImg_url(), coverUrl_1, coverUrl_2);
                            shearToWXCirclePopupWindow.setListener(new AdapterItemListener<Bitmap>() {
                                @Override
                                public void onItemClick(int position, Bitmap data, View v) {
                                    // data here is the clicked Bitmap from the popup, which
                                    // shadows the response bean of the same name.
                                    WeiXinUtil.shareWX_FriendsOrCircleImg(data, true);
                                    shareRecord(floag);
                                }
                            });
                            shearToWXCirclePopupWindow.showAtLocationBase(view, Gravity.BOTTOM, 0, 0);
                        }
                    }

                    @Override
                    public boolean isShowLogind() {
                        return true;
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }
                });

    }


    /**
     * 分享活动到微信好友
     */
    private static void requestActivityToWxFriend() {
        // Same two-step flow as shearWxFriend, but with event fields, always as a mini program
        // card, and recorded as SHARE_ACTIVITY. Missing data or thumbnail, or a failed request,
        // shows no toast at all.
        DevRing.httpManager().getService(ApiService.class)
                .requestActivityToWxFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ShareActivityBean>>() {
                    @Override
                    public void onResult(HttpResult<ShareActivityBean> result) {
                        ShareActivityBean data = result.getData();
                        // The null check runs before the getter, so getMsg_thumbData() is never
                        // called on a null bean.
                        if (data != null && !ObjectUtils.isEmpty(data) && !ObjectUtils.isEmpty(data.getMsg_thumbData())) {
                            DevRing.imageManager()
                                    .getBitmap(DevRing.application(), data.getMsg_thumbData(), new ImageListener<Bitmap>() {
                                        @Override
                                        public void onSuccess(Bitmap object) {
                                            if (ObjectUtils.isEmpty(object)) {
                                                RingToast.show("分享失败");
                                            } else {
                                                WeiXinUtil.shearToWeiXin(data.getWebpageUrl(), data.getMsg_thumbData(), data.getUserName(),
                                                        data.getPath_new(), data.getMsg_Title(), data.getMsg_Description(), object, WX_ShearType.WX_SmallProgram);
                                                shareRecord(SHARE_ACTIVITY);
                                            }
                                        }

                                        @Override
                                        public void onFail(Throwable throwable) {
                                            RingToast.show("分享失败");
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                    }
                });
    }

    /**
     * 分享活动到朋友圈
     */
    private static void requestActivityToWxCircle(View view) {
        // Passes the whole response bean to the event poster popup. A click sends the rendered
        // Bitmap to WeChat and records an event share. Null data or an error gives the user no
        // feedback.
        DevRing.httpManager().getService(ApiService.class)
                .requestActivityToWxCircle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<ShareActivityBean>>() {
                    @Override
                    public void onResult(HttpResult<ShareActivityBean> result) {
                        ShareActivityBean data = result.getData();
                        if (result.getData() != null) {
                            ShearActivityToWXCirclePopupWindow shearToWXCirclePopupWindow = new ShearActivityToWXCirclePopupWindow(data);
                            shearToWXCirclePopupWindow.setListener(new AdapterItemListener<Bitmap>() {
                                @Override
                                public void onItemClick(int position, Bitmap data, View v) {
                                    WeiXinUtil.shareWX_FriendsOrCircleImg(data, true);
                                    shareRecord(SHARE_ACTIVITY);
                                }
                            });
                            shearToWXCirclePopupWindow.showAtLocationBase(view, Gravity.BOTTOM, 0, 0);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {

                    }
                });

    }



    /**
     * 获取商铺信息后弹出分享
     */
    private static void requestShopInfo(View view, String memberId) {
        // Calls the poster endpoint with qrcode_type "shop" and the member id as both member_id
        // and vip_id, only to read the shop's id, name and head. The share popup opens from this
        // callback once the response arrives.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("member_id", memberId);
        stringObjectHashMap.put("vip_id", memberId);
        stringObjectHashMap.put("qrcode_type", "shop");
        DevRing.httpManager().getService(UserService.class)
                .getSaveToCircleQrcode(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<SaveToCircleQrcodeBean>>() {
                    @Override
                    public void onResult(HttpResult<SaveToCircleQrcodeBean> result) {
                        Map<String, String> params = new HashMap<>();
                        if (result.getData() != null) {
                            // No doorHead, dec or scope ids are put in the map. A card built from
                            // it therefore gets shopType 2, with a null door image and
                            // description.
                            params.put("memberId", result.getData().getShop_member_id());
                            params.put("shopName", result.getData().getShop_name());
                            params.put("memberHead", result.getData().getMember_head());
                            showSharePopup(view, params, SHARE_SHOP);
                        }
                    }

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }
                });
    }

    /**
     * 上传分享记录，将分享类别换算为记录类型
     */
    public static void shareRecord(int floag) {
        // Maps the flag to the server's record type: shop 1, event 2, circle 3, goods 4, anything
        // else 0. For example, SHARE_GOODS (1) sends 4. A successful response is ignored; only an
        // error shows a toast.
        int shareType=0;
        if (floag==SHARE_SHOP){
            //店铺分享
            shareType=1;
        }else if (floag==SHARE_GOODS){
            //商品分享
            shareType=4;
        }else if (floag==SHARE_CIRCLE){
            //圈子分享
            shareType=3;
        }else if (floag==SHARE_ACTIVITY){
            //活动分享
            shareType=2;
        }

        DevRing.httpManager().getService(ApiService.class)
                .requestShareRecord(shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {

                    @Override
                    public void onError(HttpThrowable throwable) {
                        RingToast.show(throwable.httpMessage);
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {

                    }
                });
    }

    /**
     * 话题转发记录
     */
    public static void topicForwarding(int id,int type) {
        // Sends msg_id and msg_type as integers. Both scheduler calls use trampoline, so
        // subscription runs on the calling thread instead of being moved to an IO thread. Errors
        // are only logged, with no toast.
        Map<String, Object> params = new HashMap<>();
        params.put("msg_id", id);
        params.put("msg_type", type);
        DevRing.httpManager().getService(UserService.class)
                .topicForwarding(params)
                .subscribeOn(Schedulers.trampoline())
                .observeOn(Schedulers.trampoline())
                .subscribe(new MyCommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onError(HttpThrowable httpThrowable) {
                        RingLog.e(httpThrowable.httpMessage);
                    }

                    @Override
                    public boolean isShowLogind() {
                        return false;
                    }

                    @Override
                    public void onResult(HttpResult<Object> result) {

                    }

                });
    }


    public static void showCircleSharePopup(View view , GroupDetailsResult result){
        //圈子普通分享
    }
}

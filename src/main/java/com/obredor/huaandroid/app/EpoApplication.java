package com.obredor.huaandroid.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dev.base.MyEventBusIndex;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.websocket.ChatWebSocketClient;
import com.obredor.huaandroid.mvp.model.entity.bean.AccessTokenBean;
import com.obredor.huaandroid.mvp.model.entity.bean.GroupChatDataBean;
import com.obredor.huaandroid.util.OffLineHtmlUtil;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * The application: holds the logged-in user (read from the preferences that the login writes) and the
 * chat sessions that the home tab and the chat screens share.
 */
public class EpoApplication extends Application {
    public static Context mContext;
    /** The chat sessions of the home tab, shared by the screens that change them. */
    public static List<GroupChatDataBean> mGroupChatDataList = new ArrayList<>();
    /** Whether the user's company is verified; written by the shop page. */
    public static boolean isVerifyStatus;
    /** The chat socket of the signed-in user; null while logged out. */
    public static ChatWebSocketClient websocketClient;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        try {
            EventBus.builder().addIndex(new MyEventBusIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // the default bus outlives an Application made again in the same process (tests)
        }
        DevRing.init(this);
        DevRing.configureHttp().setBaseUrl(Constants.BASE_URL);
        if (isLogin()) {
            DevRing.configureHttp().getMapHeader().put("access-token", RingSPUtils.getString("access-token"));
            initWebSocket();
        }
        // the offline web pages that the hybrid screens open
        OffLineHtmlUtil.update();
    }

    /** Connects the chat socket with the login token (again, when one was open). */
    public static void initWebSocket() {
        closeWebSocket();
        if (isLogin()) {
            websocketClient = new ChatWebSocketClient(mContext, Constants.WEBSOCKET_URL,
                    RingSPUtils.getString("access-token"), getUserId_2());
            websocketClient.connect();
        }
    }

    /** Closes the chat socket (on logout or an expired login). */
    public static void closeWebSocket() {
        if (websocketClient != null) {
            websocketClient.close();
            websocketClient = null;
        }
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(RingSPUtils.getString("access-token"));
    }

    /** The user that logged in, as the login answered, or null. */
    public static AccessTokenBean getUserInfo() {
        String json = RingSPUtils.getString(Constants.sp_user_info);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, AccessTokenBean.class);
    }

    /** The logged-in member's id (numeric), as the login stored it; "" when logged out. */
    public static String getUserId_2() {
        return PrefUtils.getString(mContext, "member_id", "");
    }

    /** Keeps a new name of the user (from the card or the profile) in the stored login, which the screens show. */
    public static void setUserName(String name) {
        JsonObject user = JsonParser.parseString(RingSPUtils.getString(Constants.sp_user_info)).getAsJsonObject();
        user.addProperty("name", name);
        RingSPUtils.putString(Constants.sp_user_info, user.toString());
    }

    public static String getUserName() {
        AccessTokenBean user = getUserInfo();
        return user == null ? "" : user.getName();
    }

    public static String getUserHead() {
        AccessTokenBean user = getUserInfo();
        return user == null ? "" : user.getHead();
    }

    /**
     * A session was pinned (type 1) or unpinned (type 0): a pinned one moves to the front of the
     * list, an unpinned one stays where it is.
     */
    public static void toFitst(int id, int type) {
        if (type != 1) {
            return;
        }
        for (int i = 0; i < mGroupChatDataList.size(); i++) {
            GroupChatDataBean bean = mGroupChatDataList.get(i);
            if (bean != null && String.valueOf(id).equals(bean.getId())) {
                mGroupChatDataList.add(0, mGroupChatDataList.remove(i));
                return;
            }
        }
    }

    /** Push is a service this build has no provider for: there is no alias to remove. */
    public static void deletePushAlias() {
    }

    /** Push is a service this build has no provider for: nothing to register. */
    public static void initMobPush() {
    }
}

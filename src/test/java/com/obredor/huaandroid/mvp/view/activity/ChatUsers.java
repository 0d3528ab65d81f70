package com.obredor.huaandroid.mvp.view.activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import java.io.IOException;

import backend.Backend;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test helper: accounts on the backend stand-in, and a login stored the way the app stores it. */
final class ChatUsers {
    private ChatUsers() {
    }

    static Store.User user(String phone, String name) {
        Store store = Backend.shared().store;
        synchronized (store) {
            Store.User user = store.usersByPhone.get(phone);
            return user != null ? user : store.addUser(phone, "secret" + phone, name);
        }
    }

    /** Logs in through the login endpoint and stores token, member id and user as the app does; connects the chat socket. */
    static String loginAs(Store.User user) {
        JsonObject data;
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Backend.shared().baseUrl() + "channel/im/app_user_login/")
                .post(new FormBody.Builder().add("phone", user.phone).add("password", user.password).build())
                .build()).execute()) {
            data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String token = data.get("token").getAsString();
        RingSPUtils.putString("access-token", token);
        DevRing.configureHttp().getMapHeader().put("access-token", token);
        PrefUtils.setString(EpoApplication.mContext, "member_id", data.get("memberid").getAsString());
        RingSPUtils.putString(Constants.sp_user_info, data.toString());
        EpoApplication.initWebSocket();
        Await.until(() -> EpoApplication.websocketClient.isOpen());
        return token;
    }
}

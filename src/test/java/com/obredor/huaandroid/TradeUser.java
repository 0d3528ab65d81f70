package com.obredor.huaandroid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** A user of the backend stand-in, logged in the way the app logs in (token stored and sent). */
public final class TradeUser {
    public final Store.User user;
    private final String token;

    private TradeUser(Store.User user, String token) {
        this.user = user;
        this.token = token;
    }

    /** Adds the user to the backend stand-in, logs in (phone + password) and stores the token as the app does. */
    public static TradeUser login(String phone, String name) {
        Store.User user = Backend.shared().store.addUser(phone, "secret", name);
        JsonObject data = JsonParser.parseString(new TradeUser(user, null)
                .post("channel/im/app_user_login/", "phone", phone, "password", "secret")).getAsJsonObject().getAsJsonObject("data");
        String token = data.get("token").getAsString();
        RingSPUtils.putString("access-token", token);
        DevRing.configureHttp().getMapHeader().put("access-token", token);
        PrefUtils.setString(EpoApplication.mContext, "member_id", data.get("memberid").getAsString());
        return new TradeUser(user, token);
    }

    /** Posts a form (name, value, name, value...) to the backend stand-in as this user; answers the JSON. */
    public String post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(Backend.shared().baseUrl() + path).post(body.build());
        if (token != null) {
            request.header("access-token", token);
        }
        try {
            return new OkHttpClient().newCall(request.build()).execute().body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the given view in each row that a laid-out RecyclerView shows. */
    public static List<String> rowTexts(RecyclerView list, int textViewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textViewId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }
}

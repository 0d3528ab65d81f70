package com.obredor.huaandroid;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    /** Adds the user to the backend stand-in and logs in as TestLogin does. */
    public static TradeUser login(String phone, String name) {
        Store.User user = TestLogin.as(phone, name);
        return new TradeUser(user, RingSPUtils.getString("access-token"));
    }

    /** Posts a form (name, value, name, value...) to the backend stand-in as this user; answers the JSON. */
    public String post(String path, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(Backend.shared().baseUrl() + path).post(body.build())
                .header("access-token", token).build();
        try {
            return new OkHttpClient().newCall(request).execute().body().string();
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

package com.obredor.huaandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Test helper: a new user logged in the way the app stores a login (token in RingSPUtils and in the
 * request header, member id in PrefUtils), and what a screen shows.
 */
public final class TestLogin {
    private TestLogin() {
    }

    /** Adds the user to the backend stand-in, logs in through its login endpoint and stores the login. */
    public static Store.User as(String phone, String name) {
        Store.User user = Backend.shared().store.addUser(phone, "pw-" + phone, name);
        use(user);
        return user;
    }

    /** Logs an existing user in (switching the app's login to them). */
    public static void use(Store.User user) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Backend.shared().baseUrl() + "channel/im/app_user_login/")
                .post(new FormBody.Builder().add("phone", user.phone).add("password", user.password).build())
                .build()).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            String token = data.get("token").getAsString();
            RingSPUtils.putString("access-token", token);
            DevRing.configureHttp().getMapHeader().put("access-token", token);
            PrefUtils.setString(EpoApplication.mContext, "member_id", data.get("memberid").getAsString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the main looper run its due work and a few frames (layout of lists). */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The texts of the visible text views of a screen, in layout order. */
    public static List<String> texts(Activity activity) {
        settle();
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}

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
import com.obredor.huaandroid.app.constant.Constants;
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

    /** Adds the user to the backend stand-in (a new account, also where the phone had one), logs in through its login endpoint and stores the login. */
    public static Store.User as(String phone, String name) {
        return use(Backend.shared().store.addUser(phone, "pw-" + phone, name));
    }

    /** The account of the phone, added on first use; not logged in. */
    public static Store.User user(String phone, String name) {
        Store store = Backend.shared().store;
        synchronized (store) {
            Store.User user = store.usersByPhone.get(phone);
            return user != null ? user : store.addUser(phone, "pw-" + phone, name);
        }
    }

    /** Logs an existing user in (switching the app's login to them), storing token, member id and user as the app does. */
    public static Store.User use(Store.User user) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(Backend.shared().baseUrl() + "channel/im/app_user_login/")
                .post(new FormBody.Builder().add("phone", user.phone).add("password", user.password).build())
                .build()).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            String token = data.get("token").getAsString();
            RingSPUtils.putString("access-token", token);
            DevRing.configureHttp().getMapHeader().put("access-token", token);
            PrefUtils.setString(EpoApplication.mContext, "member_id", data.get("memberid").getAsString());
            RingSPUtils.putString(Constants.sp_user_info, data.toString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return user;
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

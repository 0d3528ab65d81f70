package com.obredor.huaandroid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;
import com.obredor.huaandroid.util.PrefUtils;
import com.obredor.huaandroid.util.RingSPUtils;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.Shop;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the shop tests. login: a new account of the backend stand-in, logged in by password and its token stored as the app stores it. */
@SuppressWarnings("unchecked")
public final class ShopTestUser {
    private static final AtomicInteger NEXT = new AtomicInteger();

    private ShopTestUser() {
    }

    /** Saves a goods of the logged-in user through the app's model: one spec row with its price and an image. */
    public static int addGoods(String title, String price, boolean onShelf) {
        String specs = "[{\"xinghao\":\"标准\",\"money\":\"" + price + "\",\"goodsImgs\":[\"img\"],\"imgs\":[1]}]";
        HttpResult<DeportProDataUseBean> result = (HttpResult<DeportProDataUseBean>) new GoodsAddNewOneModel()
                .saveForsale("", title, null, "件", "", specs, null, onShelf ? 1 : 0).blockingFirst();
        if (result.getErrcode() != 0) throw new AssertionError(result.getMsg());
        int id = 0;
        for (Shop.Goods goods : Shop.of(Backend.shared()).goods.values()) {
            if (title.equals(goods.title)) id = goods.id;
        }
        return id;
    }

    /** Lays the list out at a phone's size, so that its rows exist. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
    }

    public static Store.User login(String name) {
        Backend backend = Backend.shared();
        String phone = "1375500" + String.format("%04d", NEXT.incrementAndGet());
        Store.User user = backend.store.addUser(phone, "secret11", name);
        try {
            String body = new OkHttpClient().newCall(new Request.Builder()
                    .url(backend.baseUrl() + "channel/im/app_user_login/")
                    .post(new FormBody.Builder().add("phone", phone).add("password", "secret11").build())
                    .build()).execute().body().string();
            JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
            String token = data.get("token").getAsString();
            RingSPUtils.putString("access-token", token);
            DevRing.configureHttp().getMapHeader().put("access-token", token);
            PrefUtils.setString(EpoApplication.mContext, "member_id", data.get("memberid").getAsString());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return user;
    }
}

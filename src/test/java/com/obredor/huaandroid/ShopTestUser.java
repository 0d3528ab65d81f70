package com.obredor.huaandroid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.model.entity.bean.DeportProDataUseBean;
import com.obredor.huaandroid.mvp.model.entity.res.HttpResult;

import java.util.concurrent.atomic.AtomicInteger;

import backend.Backend;
import backend.Shop;
import backend.Store;

/** Helpers of the shop tests. */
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

    /** A new account of the backend stand-in, logged in. */
    public static Store.User login(String name) {
        return TestLogin.as("1375500" + String.format("%04d", NEXT.incrementAndGet()), name);
    }
}

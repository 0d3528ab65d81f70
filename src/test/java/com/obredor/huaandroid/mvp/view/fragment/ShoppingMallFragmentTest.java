package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Shop;
import backend.Store;

/** The 商城 tab of the main screen: the hot shops in pages, and a shop's favour. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingMallFragmentTest {

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void theTabListsTheShopsInPagesAndFavoursOne() {
        List<Store.User> sellers = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            sellers.add(ShopTestUser.login("商铺" + i));
            ShopTestUser.addGoods("钢管" + i, "10", true);
        }
        Store.User me = ShopTestUser.login("Buyer");
        MainActivity main = MainScreen.logIn(me);
        MainScreen.tap(((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(3));
        RecyclerView list = main.findViewById(R.id.rv_mall_shops);
        Await.until(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(((TextView) main.findViewById(R.id.tv_mall_notice)).getText().toString().contains("商铺12 上架了 钢管12"));

        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_mall);
        assertTrue(refresh.autoLoadMore());
        Await.until(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());

        assertEquals("商铺2", TradeUser.rowTexts(list, R.id.tv_shop_name).get(1));
        MainScreen.tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_shop_favor));
        Await.until(() -> TradeUser.rowTexts(list, R.id.tv_shop_favor).get(1).equals("已关注"));
        assertTrue(Shop.of(Backend.shared()).favors.get(me.id).contains("shop:" + sellers.get(1).id));
    }
}

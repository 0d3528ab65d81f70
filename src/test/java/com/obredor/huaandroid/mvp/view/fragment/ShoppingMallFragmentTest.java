/*
 * Robolectric test of the main screen's 商城 tab (child 3 of ll_main_tabs) against backend data
 * seeded by ShopTestUser. Twelve sellers each shelve one goods item, then a buyer logs in. The
 * test checks the notice and banner slides, the paged shop list (10 rows, then 12 after one load
 * more, then no more pages), and that quick taps on two rows' follow and like buttons each change
 * only their own row. tearDown clears activities and HTTP headers between tests.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.mvp.view.activity.GoodsDetailActivity;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.Shop;
import backend.Store;

/** The 商城 tab of the main screen: the banners, the hot shops in pages, and a shop's favour and likes. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingMallFragmentTest {

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void theTabShowsTheGoodsBannersListsTheShopsInPagesAndFavoursAndLikesThem() {
        List<Store.User> sellers = new ArrayList<>();
        List<Integer> goods = new ArrayList<>();
        // Twelve shops are two more than one page of ten, so the list needs exactly one load more.
        for (int i = 1; i <= 12; i++) {
            sellers.add(ShopTestUser.login("商铺" + i));
            goods.add(ShopTestUser.addGoods("钢管" + i, "10", true));
        }
        // The buyer logs in last, so the tab's requests and the favours it records are the
        // buyer's.
        Store.User me = ShopTestUser.login("Buyer");
        MainActivity main = MainScreen.logIn(me);
        MainScreen.tap(((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(3));
        RecyclerView list = main.findViewById(R.id.rv_mall_shops);
        TextView notice = main.findViewById(R.id.tv_mall_notice);
        // The first page holds 10 of the 12 shops; the notice loads separately, so the wait covers
        // both.
        Await.until(() -> list.getAdapter().getItemCount() == 10 && notice.length() > 0);
        // The notice names the newest shelving, the twelfth seller and its goods.
        assertTrue(notice.getText().toString().contains("商铺12 上架了 钢管12"));
        // a slide for each goods on the shelf (the shops have no pictures); a tap opens its goods
        LinearLayout banners = main.findViewById(R.id.ll_mall_banner);
        Await.until(() -> banners.getChildCount() == 12);
        MainScreen.tap(banners.getChildAt(1));
        // Robolectric starts no activity but records the Intent, which is read back here.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // Banner 1 is the second goods added, and its id is passed as a String extra.
        assertEquals("" + goods.get(1), opened.getStringExtra(GoodsDetailActivity.IntentValue_GoodsId));

        SmartRefreshLayout refresh = main.findViewById(R.id.refresh_mall);
        // The first load more is accepted; once it brings the last 2 shops, a further one is
        // refused because the list has ended.
        assertTrue(refresh.autoLoadMore());
        Await.until(() -> list.getAdapter().getItemCount() == 12);
        assertFalse(refresh.autoLoadMore());

        // Rows keep the order the shops were added, so row 1 is 商铺2.
        assertEquals("商铺2", TradeUser.rowTexts(list, R.id.tv_shop_name).get(1));
        // two quick follows on two rows: each answer flips its own row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shop_favor).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_shop_favor).performClick();
        // The third row staying 关注 shows neither answer was applied to the wrong row.
        Await.until(() -> TradeUser.rowTexts(list, R.id.tv_shop_favor).subList(0, 3).equals(Arrays.asList("已关注", "已关注", "关注")));
        // The backend keeps favours per user id as "shop:" plus the seller's id.
        assertTrue(Shop.of(Backend.shared()).favors.get(me.id).containsAll(Arrays.asList("shop:" + sellers.get(0).id, "shop:" + sellers.get(1).id)));

        // two quick likes on two rows: each answer counts on its own row
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_shop_zan).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_shop_zan).performClick();
        Await.until(() -> TradeUser.rowTexts(list, R.id.tv_shop_zan).subList(0, 3).equals(Arrays.asList("赞 1", "赞 1", "赞 0")));
    }
}

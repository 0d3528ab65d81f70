/*
 * Robolectric tests of the goods detail screen, backed by an in-process shop backend. Goods are
 * created while the seller is signed in, either through the app's model or a test helper. The
 * screen is reached by tapping an item on a shop page or is opened with the goods id, and the
 * checks read both view texts and the backend's shop maps. Loads run asynchronously, so each step
 * polls with Await.until, and RecyclerViews are laid out with layout before their children are
 * read or clicked.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import backend.Shop;
import backend.Store;

/** A buyer opens a goods item of a seller's shop; the seller sees it with the shelf switch instead. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {
    /**
     * Read directly by the tests to see what the app sent: favors and carts are keyed by user id,
     * and goods by goods id with owner and shelf fields.
     */
    private final Shop shop = Shop.of(Backend.shared());

    @Test
    public void buyerSeesTheGoodsCollectsItAddsItToTheCartAndChatsWithTheSeller() {
        Store.User seller = ShopTestUser.login("茶叶铺");
        // There are two specs. The first (250克 at 120) gives the headline price ¥120/盒 with the
        // unit 盒; the second adds its attribute, so the spec text becomes two lines joined by a
        // newline. blockingFirst waits until the save has finished.
        new GoodsAddNewOneModel().saveForsale("", "明前龙井", null, "盒", "[{\"content\":\"产自杭州\"}]",
                "[{\"xinghao\":\"250克\",\"money\":\"120\",\"goodsImgs\":[\"a.png\",\"b.png\"],\"imgs\":[1,2]},"
                + "{\"xinghao\":\"500克\",\"attribute\":\"礼盒\",\"money\":\"230\"}]", null, 1).blockingFirst();
        // The id is not taken from the save but looked up in the shop data as this seller's last
        // goods item.
        int id = lastGoodsOf(seller);
        // From here on, requests go out as the buyer, so the favor and the cart land under
        // buyer.id.
        Store.User buyer = ShopTestUser.login("喝茶的人");

        Activity shopPage = Robolectric.buildActivity(PersonalShopNewActivity.class,
                new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = shopPage.findViewById(R.id.rv_goods);
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        layout(goods);
        // The tap starts the detail screen; its intent is replayed below so the detail opens with
        // the extras the shop page put in.
        goods.getChildAt(0).findViewById(R.id.item_personalshop_goods_lin).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class, opened).setup().get();
        TextView title = detail.findViewById(R.id.tv_goods_title);
        // The arriving title marks the detail load as done, so the other texts are asserted after
        // it without waiting.
        Await.until(() -> "明前龙井".equals(title.getText().toString()));
        assertEquals("¥120/盒", text(detail, R.id.tv_goods_price));
        assertEquals("规格：250克  ¥120/盒\n规格：500克 礼盒  ¥230/盒", text(detail, R.id.tv_goods_guige));
        assertEquals("产自杭州", text(detail, R.id.tv_goods_details));
        assertEquals("茶叶铺", text(detail, R.id.tv_shop_name));
        // two pictures: two dots under the pictures
        assertEquals(2, ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.cb_goods_imgs)).getChildAt(1)).getChildCount());
        // The shelf switch is hidden for a buyer; the second test shows it for the owner instead.
        assertEquals(View.GONE, detail.findViewById(R.id.tv_shelf).getVisibility());

        detail.findViewById(R.id.tv_collect).performClick();
        Await.until(() -> "已收藏".equals(text(detail, R.id.tv_collect)));
        assertTrue(shop.favors.get(buyer.id).contains("goods:" + id));

        detail.findViewById(R.id.tv_add_cart).performClick();
        Await.until(() -> shop.carts.containsKey(buyer.id));

        detail.findViewById(R.id.tv_chat).performClick();
        // peek leaves the intent in place, so getNextStartedActivity can still take it once the
        // wait ends.
        Await.until(() -> shadowOf(detail).peekNextStartedActivity() != null);
        SessionBean session = (SessionBean) shadowOf(detail).getNextStartedActivity().getSerializableExtra("SessionBean");
        assertEquals(seller.id, session.getId());
    }

    @Test
    public void theOwnerTakesTheGoodsOffTheShelfAndHisShelfShowsIt() {
        Store.User seller = ShopTestUser.login("果园");
        // The goods start on the shelf, as the rack's first state 已上架 confirms.
        int id = ShopTestUser.addGoods("红富士", "8", true);
        // The rack stays open for the whole test; its last wait shows that it picks up the change
        // made on the detail screen.
        Activity rack = Robolectric.buildActivity(MyStorageRackActivity.class).setup().get();
        RecyclerView list = rack.findViewById(R.id.rv_list);
        Await.until(() -> "已上架".equals(rackState(list)));
        Activity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra(GoodsDetailActivity.IntentValue_GoodsId, "" + id)).setup().get();
        Await.until(() -> "下架".equals(text(detail, R.id.tv_shelf)));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_add_cart).getVisibility());
        detail.findViewById(R.id.tv_shelf).performClick();
        // Waits both for the backend's shelf flag to clear and for the button to flip its label.
        Await.until(() -> !shop.goods.get(id).shelf && "上架".equals(text(detail, R.id.tv_shelf)));
        Await.until(() -> "已下架".equals(rackState(list)));
    }

    /**
     * Returns null while the list has no rows, so Await keeps polling; only the first row is read.
     */
    private static String rackState(RecyclerView list) {
        layout(list);
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_state)).getText().toString();
    }

    @Test
    public void theOldShopPagesBannerShowsTheGoodsOnTheShelvesAndOpensOne() {
        Store.User seller = ShopTestUser.login("横幅店");
        ShopTestUser.addGoods("横幅上的灯", "45", true);
        ShopTestUser.login("逛店的人");
        Activity page = Robolectric.buildActivity(PersonalShopActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        ViewGroup banner = page.findViewById(R.id.cb_banner);
        Await.until(() -> banner.getVisibility() == View.VISIBLE);
        // one slide (a dot) for each goods on a shelf (the shops have no pictures); the first opens its goods
        java.util.List<Integer> onShelf = new java.util.ArrayList<>();
        // Counts every shelved goods item in the shop data, whatever its owner, in the map's
        // iteration order; the first of them is the one the first slide must open.
        for (Shop.Goods g : shop.goods.values()) {
            if (g.shelf) onShelf.add(g.id);
        }
        // Child 1 of the banner holds one dot per slide; child 0 holds the slides themselves.
        assertEquals(onShelf.size(), ((ViewGroup) banner.getChildAt(1)).getChildCount());
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("" + onShelf.get(0), opened.getStringExtra(GoodsDetailActivity.IntentValue_GoodsId));
    }

    /**
     * Returns 0 when the owner has no goods; otherwise it returns the last match in iteration
     * order.
     */
    private int lastGoodsOf(Store.User owner) {
        int id = 0;
        for (Shop.Goods g : shop.goods.values()) {
            if (g.owner == owner.id) id = g.id;
        }
        return id;
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

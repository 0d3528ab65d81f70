/*
 * Puts a buyer on a seller's shop page, built from a memberid extra, and checks the page against
 * the shop, chat, share and home backends. The tests cover the goods list and adding the minimum
 * order to the cart, likes and follows, and a recreated page. They also cover long-press likes
 * across reopenings, sharing while WeChat is unavailable, keyword search, the discount tab and the
 * category filter. The last opens a brand shop through member 4 and a brand id, and its customer
 * service answers over a raw web socket. Sellers and goods are set up through ShopTestUser and the
 * app's own models, and results are read from the backend's Shop object.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.http.UserService;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.CategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Chat;
import backend.Home;
import backend.Shop;
import backend.Store;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** A buyer on a seller's shop page. */
@RunWith(RobolectricTestRunner.class)
public class PersonalShopNewActivityTest {
    /**
     * Shared backend shop data; some tests also write to it directly, such as a goods' moq and
     * sku.
     */
    private final Shop shop = Shop.of(Backend.shared());

    /**
     * Closes the app's web socket after each test; the brand-shop test's chat opens it.
     */
    @After
    public void closeSocket() {
        EpoApplication.closeWebSocket();
    }

    @Test
    public void buyerSeesTheShelfAddsTheMinimumOrderToTheCartAndLikesOnce() throws Exception {
        // The seller logs in to add goods; logging in the buyer afterwards makes the buyer the
        // current user for the page.
        Store.User seller = ShopTestUser.login("水站");
        int water = ShopTestUser.addGoods("整箱矿泉水", "30", true);
        // The second goods is added with false, and the page must still list only one goods.
        ShopTestUser.addGoods("下架的纯净水", "20", false);
        // A minimum order of 5 and a step of 2 are written straight into the backend goods after
        // it is created.
        shop.goods.get(water).moq = 5;
        shop.goods.get(water).sku = 2;
        Store.User buyer = ShopTestUser.login("订水的人");

        Activity activity = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        assertEquals("水站", ((TextView) activity.findViewById(R.id.tv_shopname)).getText().toString());
        layout(goods);
        assertEquals("最小起订量:5件", ((TextView) goods.getChildAt(0).findViewById(R.id.tv_moq)).getText().toString());

        // quantity: the smallest multiple of the step (2) that reaches the minimum order (5)
        goods.getChildAt(0).findViewById(R.id.iv_addshopcart).performClick();
        Await.until(() -> shop.carts.containsKey(buyer.id));
        // With step 2 and minimum 5, the multiples run 2, 4, 6; 4 is below 5, so the cart gets 6.
        assertEquals(6.0, shop.carts.get(buyer.id).get(0).num, 0);

        activity.findViewById(R.id.iv_tab_zan).performClick();
        // A like is keyed by the buyer id and the seller id joined by a colon.
        Await.until(() -> shop.likes.containsKey(buyer.id + ":" + seller.id));
        activity.findViewById(R.id.iv_tab_zan).performClick();
        // The second tap is refused at once, so the toast is read without waiting.
        assertEquals("已经点赞过了", ShadowToast.getTextOfLatestToast());

        // Runs any pending main-looper work before the follow tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.iv_follow).performClick();
        // The follow is checked in the backend store's follow list for the buyer.
        Await.until(() -> Backend.shared().store.follows(buyer.id).contains(seller.id));
    }

    @Test
    public void aRotatedShopPageStillShowsTheShopsGoodsAndIntroduction() {
        Store.User seller = ShopTestUser.login("米店");
        ShopTestUser.addGoods("东北大米", "50", true);
        ShopTestUser.login("买米的人");
        Activity page = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id))
                .setup().recreate().get();
        RecyclerView goods = page.findViewById(R.id.rv_goods);
        // The test waits for both the count and the title, so the rebuilt page's own list is the
        // one checked.
        Await.until(() -> goods.getAdapter().getItemCount() == 1 && titles(goods).contains("东北大米"));
        WebView introduction = page.findViewById(R.id.webView);
        Await.until(() -> introduction.getVisibility() == View.VISIBLE);
        // The introduction web view must have loaded a URL ending in the seller's
        // exhibition_details path.
        assertTrue(shadowOf(introduction).getLastLoadedUrl().endsWith("/exhibition_details/" + seller.id + "/"));
    }

    @Test
    public void aLikeHeldAgainOnTheReopenedShopAddsToItsHelpAmount() {
        Store.User seller = ShopTestUser.login("花店");
        Store.User buyer = ShopTestUser.login("买花的人");
        // Same key format as the likes map: buyer id, colon, seller id.
        String key = buyer.id + ":" + seller.id;
        // Each pass opens a fresh page and holds the like once, so the stored amount must equal
        // the pass number: 1, then 2.
        for (int held = 1; held <= 2; held++) {
            Activity page = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
            View zan = page.findViewById(R.id.iv_tab_zan);
            // The long click starts the hold, and the ACTION_UP at event time 1000 releases it.
            zan.performLongClick();
            zan.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 0, 0, 0));
            // Copied into an effectively final local so the lambda can capture it.
            int amount = held;
            Await.until(() -> shop.likes.getOrDefault(key, 0) == amount);
        }
    }

    @Test
    public void sharingTheShopToAWeChatFriendMeetsWeChatMissingAndKeepsTheShareRecord() throws Exception {
        Store.User seller = ShopTestUser.login("茶庄");
        ShopTestUser.addGoods("龙井", "80", true);
        // An 8 by 8 PNG is written to the cache directory and set as the seller's head, so the
        // head points at a real image file.
        java.io.File head = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(head)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        seller.head = head.getPath();
        Store.User buyer = ShopTestUser.login("喝茶的人");

        Activity activity = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        // The share icon opens a popup; the looper is idled so the popup is shown before its
        // WeChat-friend entry is tapped.
        activity.findViewById(R.id.iv_tab_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_share_wx_friend).performClick();

        backend.Share share = backend.Share.of(Backend.shared());
        // Both conditions must hold: the backend keeps a share record of type 1 for the buyer, and
        // the latest toast reports WeChat as unavailable.
        Await.until(() -> share.records.stream().anyMatch(r -> r.userId == buyer.id && r.shareType == 1)
                && "微信不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theSearchFindsTheShopsGoodsByKeyword() {
        // teaShop supplies two goods, 西湖龙井 and 紫砂壶.
        Store.User seller = teaShop();
        ShopTestUser.login("找茶的人");
        Activity page = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        // A touch-down on the search box starts the search screen, and its intent is replayed into
        // a new activity.
        page.findViewById(R.id.searchbox_ed).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Activity search = Robolectric.buildActivity(SearchGoodsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.tv_search).performClick();
        // An empty keyword is refused with a toast, which is read at once.
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("龙井");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView found = search.findViewById(R.id.rv_goods);
        // Searching for 龙井 finds one goods, the one titled 西湖龙井.
        Await.until(() -> found.getAdapter().getItemCount() == 1);
        assertTrue(titles(found).contains("西湖龙井"));
    }

    @Test
    public void theFilterOffersTheShopsCategoriesAndTheDiscountTabItsCheaperGoods() {
        Store.User seller = teaShop();
        ShopTestUser.login("挑茶具的人");
        Activity page = Robolectric.buildActivity(PersonalShopNewActivity.class, new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = page.findViewById(R.id.rv_goods);
        // Both of teaShop's goods are listed before any tab is chosen.
        Await.until(() -> goods.getAdapter().getItemCount() == 2);
        // 优惠: the goods with a spec row below its listed price
        page.findViewById(R.id.rdoBut_discount).performClick();
        // Only the tea qualifies, because its second spec row at 100 is below its 120 row; the pot
        // has a single row.
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        assertTrue(titles(goods).contains("西湖龙井"));
        // This tab brings back both goods.
        page.findViewById(R.id.rdoBut_comper).performClick();
        Await.until(() -> goods.getAdapter().getItemCount() == 2);

        page.findViewById(R.id.tv_filter).performClick();
        // The filter screen the page opened is taken as an activity so the test can drive it.
        Activity filter = CompanyAuthoritedActivityTest.child(page, GoodListFilterActivity.class);
        RadioGroup categories = filter.findViewById(R.id.rg_category);
        // The category group fills asynchronously, and three options are awaited for this shop.
        Await.until(() -> categories.getChildCount() == 3);
        SignedIn.click(categories, "茶具");
        filter.findViewById(R.id.btn_confirm).performClick();
        CompanyAuthoritedActivityTest.handBack(page, filter);
        // After the result goes back to the page, only the 茶具 goods, the teapot, may remain
        // listed.
        Await.until(() -> goods.getAdapter().getItemCount() == 1 && titles(goods).contains("紫砂壶"));
    }

    @Test
    public void aBrandShopOfTheShopListShowsItsPageAndItsFilterOffersItsCategories() {
        Store.User seller = teaShop();
        // Registers the seller as a home-list shop with brand id "9" followed by the seller id,
        // plus two category words.
        Home.of(Backend.shared()).addShop(seller, "9" + seller.id, "茶叶 茶具");
        Store.User me = ShopTestUser.login("逛品牌的人");
        // as a 店铺 row of the 商圈 list opens it (BusinessCircleFragmentTest): member "4" and the brand id
        Activity page = Robolectric.buildActivity(PersonalShopNewActivity.class,
                new Intent().putExtra("memberid", "4").putExtra("brandId", "9" + seller.id)).setup().get();
        RecyclerView goods = page.findViewById(R.id.rv_goods);
        // the brand introduction answers (no pictures: the landing page)
        Await.until(() -> goods.getAdapter().getItemCount() == 2 && page.findViewById(R.id.webView).getVisibility() == View.VISIBLE);
        // 关注 follows the platform's member 4; 客服 chats with member 64031, who logs in by SMS code and answers
        page.findViewById(R.id.iv_follow).performClick();
        Await.until(() -> Backend.shared().store.follows(me.id).contains(4));
        page.findViewById(R.id.iv_tab_chat).performClick();
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GroupChatDetailsActivity chat = Robolectric.buildActivity(GroupChatDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The session id comes from the SessionBean that the chat screen was started with.
        int session = ((SessionBean) chat.getIntent().getSerializableExtra("SessionBean")).getSession_id();
        // Customer service for this shop is member 64031, who must be in the session.
        assertTrue(Chat.shared().sessions.get(session).members.contains(64031));
        // The app socket must be open and the history load finished, so the reply reaches a ready
        // screen.
        Await.until(() -> EpoApplication.websocketClient.isOpen() && chat.findViewById(R.id.pro_loadmore).getVisibility() == View.GONE);
        // The service member logs in through the app's own HTTP API: request an SMS code, read it
        // from the backend store, then trade it for a token.
        UserService api = DevRing.httpManager().getService(UserService.class);
        Map<String, Object> form = new HashMap<>();
        form.put("phone", "10000064031");
        form.put("type", "2");
        api.getSMSCode(form).blockingFirst();
        form.put("code", Backend.shared().store.smsCodes.get("10000064031"));
        String token = api.getLoginUser(form).blockingFirst().getData().getToken();
        // A separate raw OkHttp socket, authenticated with that token, plays the service side.
        WebSocket kefu = new OkHttpClient().newWebSocket(new Request.Builder().url(Chat.shared().socketUrl() + "?access-token=" + token).build(),
                new WebSocketListener() { });
        // The send frame names the session, msgType 1 and the text; the buyer's chat must receive
        // it as its only message.
        kefu.send("{\"type\":\"send\",\"sessionId\":" + session + ",\"msgType\":1,\"msg\":\"您好，请讲\"}");
        Await.until(() -> chat.getChatMsgList().size() == 1 && "您好，请讲".equals(chat.getChatMsgList().get(0).getMsg()));
        // Closes the service socket with the normal-closure code 1000.
        kefu.close(1000, "done");
        // the chat leaves the shop's own id: 关注 again unfollows member 4
        page.findViewById(R.id.iv_follow).performClick();
        Await.until(() -> !Backend.shared().store.follows(me.id).contains(4));
        page.findViewById(R.id.tv_filter).performClick();
        // The filter for the brand shop must still offer three category options.
        RadioGroup categories = CompanyAuthoritedActivityTest.child(page, GoodListFilterActivity.class).findViewById(R.id.rg_category);
        Await.until(() -> categories.getChildCount() == 3);
        // The filter must not have reported the shop as missing.
        assertFalse("店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Lays the list out first so its children exist, then collects their texts.
     */
    private static java.util.List<String> titles(RecyclerView list) {
        layout(list);
        return SignedIn.texts(list);
    }

    /** A seller with a tea (two spec rows, the second cheaper) and a teapot, each in a category of its own. */
    private Store.User teaShop() {
        // Logs in the seller, then creates its two categories and two goods.
        Store.User seller = ShopTestUser.login("茶具茶叶店");
        new CategoryAddOrUpdateModel().categoryAddNew("茶叶", "-1").blockingFirst();
        new CategoryAddOrUpdateModel().categoryAddNew("茶具", "-1").blockingFirst();
        String tea = "", pot = "";
        // Only the seller's own categories count; any of them not named 茶叶 is taken as the pot's.
        for (Shop.Category c : shop.categories.values()) {
            if (c.owner == seller.id) {
                if (c.name.equals("茶叶")) tea = "" + c.id; else pot = "" + c.id;
            }
        }
        // The tea has two spec rows, 120 and 100, so it counts as discounted; the pot's single row
        // at 300 does not.
        new GoodsAddNewOneModel().saveForsale("", "西湖龙井", tea, "盒", "", "[{\"xinghao\":\"特级\",\"money\":\"120\"},"
                + "{\"xinghao\":\"一级\",\"money\":\"100\"}]", null, 1).blockingFirst();
        new GoodsAddNewOneModel().saveForsale("", "紫砂壶", pot, "把", "", "[{\"xinghao\":\"朱泥\",\"money\":\"300\"}]", null, 1)
                .blockingFirst();
        return seller;
    }
}

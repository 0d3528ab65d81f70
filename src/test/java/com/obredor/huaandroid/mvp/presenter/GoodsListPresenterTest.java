/*
 * Runs the shop page's presenter against the test backend, with a ShopView that records its
 * callbacks. A seller shelves one goods and leaves another off the shelf. A buyer loads the shop
 * and adds the shelved goods to the cart, and the cart screen must then show and total that goods.
 * The presenter answers asynchronously, so the test polls the recorded fields with Await.
 */
package com.obredor.huaandroid.mvp.presenter;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.mvp.model.GoodsListModel;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.OfficialShopGoodsCirclePriceResult;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopCategoryBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopForsalesBean;
import com.obredor.huaandroid.mvp.model.entity.bean.personalshop.PersonalShopInfoBean;
import com.obredor.huaandroid.mvp.view.activity.ShopCartListActivity;
import com.obredor.huaandroid.mvp.view.iview.IGoodsListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;

import backend.Backend;
import backend.Shop;
import backend.Store;

/**
 * The buyer's side of a shop through the shop page's presenter (the page itself is built with the
 * chat and share screens): the shop and its goods on the shelf, add to cart, and the cart screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListPresenterTest {

    /** What the shop page would show. */
    private static class ShopView implements IGoodsListView {
        /**
         * The last shop info the presenter delivered.
         */
        PersonalShopInfoBean shop;
        /**
         * Goods from every page received, appended in arrival order.
         */
        final List<PersonalShopForsalesBean> goods = new ArrayList<>();
        final List<String> messages = new ArrayList<>();
        /**
         * Counts updateShopList calls, so the test can wait for the first page to arrive.
         */
        int pages;

        @Override
        public void setShopInfoData(PersonalShopInfoBean shopInfo) {
            shop = shopInfo;
        }

        @Override
        public void updateShopList(List<PersonalShopForsalesBean> forsales, boolean isLoadMore, boolean hasMore) {
            pages++;
            // A null page is still counted in pages but adds no goods.
            if (forsales != null) goods.addAll(forsales);
        }

        @Override
        public void showMessage(String message) {
            messages.add(message);
        }

        /**
         * Callbacks this test does not check are left empty.
         */
        @Override
        public void setCateforyData(List<PersonalShopCategoryBean> ctList) {
        }

        @Override
        public void setGoodsCirclePriceData(List<OfficialShopGoodsCirclePriceResult> privList) {
        }

        @Override
        public void setIsFollow(boolean isFollow) {
        }

        @Override
        public void intentToChatActivity(SessionBean session, int type) {
        }

        @Override
        public void intentToChatActivityFaile(int type, String msg) {
        }

        @Override
        public void dismissProgressDialog() {
        }
    }

    @Test
    public void buyerSeesTheShelvedGoodsOfTheShopAndAddsOneToTheCart() {
        Store.User seller = ShopTestUser.login("果园");
        int apples = ShopTestUser.addGoods("红富士", "12.5", true);
        // The pear is added with false and must not be listed: the shelf shows one goods only.
        ShopTestUser.addGoods("未上架的梨", "9", false);
        // The buyer logs in last, so the cart addition below lands in the buyer's cart.
        Store.User buyer = ShopTestUser.login("买家");

        ShopView view = new ShopView();
        GoodsListPresenter presenter = new GoodsListPresenter(view, new GoodsListModel());
        // Only the seller id is set; the other three arguments stay null.
        presenter.initData(String.valueOf(seller.id), null, null, null);
        presenter.getShopInfo(false);
        Await.until(() -> view.pages == 1);
        assertEquals("果园", view.shop.getName());
        assertEquals(1, view.goods.size());
        assertEquals("红富士", view.goods.get(0).getTitle());

        // The quantity is passed as text "3.0" and is stored on the server as 3.0.
        presenter.addGoodsToCart(String.valueOf(apples), "3.0");
        Await.until(() -> view.messages.contains("添加到购物车成功"));
        assertEquals(3.0, Shop.of(Backend.shared()).carts.get(buyer.id).get(0).num, 0);

        ShopCartListActivity cart = Robolectric.buildActivity(ShopCartListActivity.class,
                new Intent().putExtra("isformGoodsDetail", true)).setup().get();
        RecyclerView list = cart.findViewById(R.id.rv_list);
        // The adapter must hold three items; the checks below use item 0 as the shop header and
        // item 1 as the goods row.
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        // Laying the list out creates the child views that getChildAt reads.
        layout(list);
        assertEquals("果园", ((TextView) list.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("红富士", ((TextView) list.getChildAt(1).findViewById(R.id.goodsName)).getText().toString());
        list.getChildAt(0).findViewById(R.id.cbAll).performClick();
        // Checking the shop's box selects its goods: 3 × 12.5 = 37.50.
        assertEquals("已选3件 合计：¥37.50", ((TextView) cart.findViewById(R.id.tv_bottom_info)).getText().toString());
    }
}

/*
 * Checks ShoppingCartDao, the device-local cart. The cart keeps one row per company with that
 * company's goods inside it, and adding goods that are already in the cart raises their count. A
 * company's row goes away when its last goods is deleted. On login the local cart is merged into
 * the member's server cart and then emptied. Every test starts from emptyCart because the app's
 * database outlives a single test.
 */
package com.obredor.huaandroid.mvp.model.ormlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.mvp.model.entity.bean.cart.CartShopBean;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.Shop;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartDaoTest {

    /** The one database of the app lives as long as the test run: each test starts it empty. */
    private static ShoppingCartDao emptyCart() {
        ShoppingCartDao dao = new ShoppingCartDao(RuntimeEnvironment.getApplication());
        // Clears rows left behind by earlier tests in the shared database.
        dao.deleteAll();
        return dao;
    }

    private static CartShopBean line(String company, String goodsId, String num) {
        // Gson's fromJson reads leniently, so the single quotes and unquoted keys parse. Each line
        // holds one goods, and goodsId fills both id and sale_id.
        return new Gson().fromJson("{gongsi_id:'" + company + "',grouper:'shop" + company + "',group_list:[{id:'"
                + goodsId + "',sale_id:'" + goodsId + "',num:'" + num + "'}]}", CartShopBean.class);
    }

    @Test
    public void oneRowPerCompanyAndAGoodsAddedAgainGainsOne() {
        ShoppingCartDao dao = emptyCart();
        dao.insert(line("7", "a", "2"));
        dao.insert(line("7", "b", "5"));
        dao.insert(line("8", "c", "1"));
        // Goods a already holds 2, so adding it again yields 3 (2 + 1); the 9 passed here is not
        // used for the count.
        dao.insert(line("7", "a", "9"));

        List<CartShopBean> rows = dao.selectAll();
        assertEquals(2, rows.size());
        // Company 7 was inserted first and comes back first.
        CartShopBean seven = rows.get(0);
        assertEquals("7", seven.getGongsi_id());
        assertEquals(2, seven.getGroup_list().size());
        assertEquals("3", seven.getGroup_list().get(0).getNum());
        assertEquals("5", seven.getGroup_list().get(1).getNum());
    }

    @Test
    public void theLocalCartIsAddedToTheMembersCartAfterLogin() {
        Store.User seller = ShopTestUser.login("本地购物车的店");
        int tea = ShopTestUser.addGoods("本地购物车的茶", "10", true);
        ShoppingCartDao dao = emptyCart();
        dao.insert(line("" + seller.id, "" + tea, "2"));
        // The second insert of the same tea raises the local count from 2 to 3, which is the
        // number the server cart must show after login.
        dao.insert(line("" + seller.id, "" + tea, "2"));
        Store.User buyer = TestLogin.user("13755019999", "登录后的买家");

        MainScreen.logIn(buyer);

        assertEquals(3.0, Shop.of(Backend.shared()).carts.get(buyer.id).get(0).num, 0);
        assertTrue(dao.selectAll().isEmpty());
    }

    @Test
    public void deletingTheLastGoodsOfACompanyRemovesItsRow() {
        ShoppingCartDao dao = emptyCart();
        dao.insert(Arrays.asList(line("7", "a", "1"), line("7", "b", "1"), line("8", "c", "1")));

        // Company 8 loses its only goods c, so its row disappears; company 7 keeps b.
        dao.delete(Arrays.asList("a", "c"));

        List<CartShopBean> rows = dao.selectAll();
        assertEquals(1, rows.size());
        assertEquals(1, rows.get(0).getGroup_list().size());
        assertEquals("b", rows.get(0).getGroup_list().get(0).getId());
    }
}

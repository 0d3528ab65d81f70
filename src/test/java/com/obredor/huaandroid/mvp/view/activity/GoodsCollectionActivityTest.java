/*
 * Checks the collection screens. A buyer collects a seller's goods and the seller's shop through
 * the model and service layers. The goods collection list then shows the goods and can put it into
 * the cart, and the brand collection list shows the shop. The second login comes before the favour
 * calls, and the cart is checked under the buyer's id, so the favour calls and the screens act for
 * the buyer.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.mvp.model.PersonalShopModel;
import com.obredor.huaandroid.mvp.model.http.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.Backend;
import backend.Shop;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsCollectionActivityTest {

    @Test
    public void collectedGoodsAndBrandsAreListedAndAGoodsGoesIntoTheCart() {
        Store.User seller = ShopTestUser.login("茶具铺");
        int cup = ShopTestUser.addGoods("收藏的茶杯", "25", true);
        Store.User buyer = ShopTestUser.login("收藏家");
        // blockingFirst waits for each favour call to finish, so the screens below open with the
        // data already stored.
        new PersonalShopModel("" + seller.id).addGoodsFavor("" + cup).blockingFirst();
        DevRing.httpManager().getService(UserService.class)
                .addShopOrGoodsFavor("" + seller.id, Collections.<String, Object>singletonMap("type", "shop")).blockingFirst();

        GoodsCollectionActivity goods = Robolectric.buildActivity(GoodsCollectionActivity.class).setup().get();
        RecyclerView list = goods.findViewById(R.id.rv_list);
        // With one collected goods the list holds three items, and the goods row is at position 1;
        // the chip row has two entries.
        Await.until(() -> list.getAdapter().getItemCount() == 3);
        RecyclerView chips = goods.findViewById(R.id.rv_chips);
        assertEquals(2, chips.getAdapter().getItemCount());
        layout(list);
        assertEquals("收藏的茶杯", ((TextView) list.getChildAt(1).findViewById(R.id.goodsName)).getText().toString());
        // The add-to-cart icon on the goods row gives the buyer a cart entry in the shop backend.
        list.getChildAt(1).findViewById(R.id.img_add_cart).performClick();
        Await.until(() -> Shop.of(Backend.shared()).carts.containsKey(buyer.id));

        BrandCollectionActivity brands = Robolectric.buildActivity(BrandCollectionActivity.class).setup().get();
        RecyclerView brandList = brands.findViewById(R.id.rv_list);
        Await.until(() -> brandList.getAdapter().getItemCount() == 1);
        layout(brandList);
        // The brand list shows the shop under the name the seller logged in with.
        assertEquals("茶具铺", ((TextView) brandList.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}

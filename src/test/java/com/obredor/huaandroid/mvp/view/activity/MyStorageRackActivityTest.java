/*
 * Drives the seller's goods-rack screen and checks the results in the shared Shop model. The first
 * test searches by keyword and puts one goods on sale through a confirm dialog. It then switches
 * between the off and all tabs, ticks both rows to move them into a category through a popup, and
 * takes them off together. The second test opens a goods from the rack in the edit screen, renames
 * it, and checks that its details, category and rack title follow. Steps wait with Await.until
 * because the screen's requests finish asynchronously.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.mvp.model.CategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.GoodsAddNewOneModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Shop;

@RunWith(RobolectricTestRunner.class)
public class MyStorageRackActivityTest {
    /**
     * View of the shared backend's shop data; the assertions read it.
     */
    private final Shop shop = Shop.of(Backend.shared());

    @Test
    public void shelfPutsOneGoodsOnAndTickedGoodsOffAndIntoACategory() {
        ShopTestUser.login("五金店");
        int hammer = ShopTestUser.addGoods("羊角锤", "35", false);
        int saw = ShopTestUser.addGoods("手锯", "48", false);
        // Creates the category that the move step picks from the popup and that the last assertion
        // names.
        new CategoryAddOrUpdateModel().categoryAddNew("工具", "-1").blockingFirst();

        MyStorageRackActivity rack = Robolectric.buildActivity(MyStorageRackActivity.class).setup().get();
        RecyclerView list = rack.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) rack.findViewById(R.id.et_keyword)).setText("锤");
        rack.findViewById(R.id.tv_search).performClick();
        // Filtering on the keyword leaves only the hammer row.
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        // RecyclerView children exist only after a layout pass, so the list is laid out before
        // getChildAt.
        layout(list);
        list.getChildAt(0).findViewById(R.id.tv_goods_action).performClick();
        // The shelving action asks for confirmation, and the right dialog button accepts it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // Success is read from the backend model rather than from the row text.
        Await.until(() -> shop.goods.get(hammer).shelf);

        ((EditText) rack.findViewById(R.id.et_keyword)).setText("");
        rack.findViewById(R.id.tv_tab_off).performClick();
        // With the keyword cleared, the off tab shows only the saw, because the hammer is now on
        // sale.
        Await.until(() -> "手锯".equals(firstTitle(list)) && list.getAdapter().getItemCount() == 1);

        rack.findViewById(R.id.tv_tab_all).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        list.getChildAt(0).findViewById(R.id.cb_goods).performClick();
        list.getChildAt(1).findViewById(R.id.cb_goods).performClick();
        // Each ticked checkbox raises the counter, so two ticks give "已选2件".
        assertEquals("已选2件", ((TextView) rack.findViewById(R.id.tv_checked_count)).getText().toString());
        rack.findViewById(R.id.btn_move_category).performClick();
        // The category picker is a popup window; the first child of its content view is the first
        // category entry.
        ViewGroup categories = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        categories.getChildAt(0).performClick();
        Await.until(() -> "移动成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the move, both goods share one category id.
        assertEquals(shop.goods.get(saw).catId, shop.goods.get(hammer).catId);
        // A successful move clears the ticks, so the counter drops back to zero.
        Await.until(() -> "已选0件".contentEquals(((TextView) rack.findViewById(R.id.tv_checked_count)).getText()));

        layout(list);
        list.getChildAt(0).findViewById(R.id.cb_goods).performClick();
        list.getChildAt(1).findViewById(R.id.cb_goods).performClick();
        rack.findViewById(R.id.btn_batch_off).performClick();
        Await.until(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Batch off takes both goods off the shelf and leaves the category they were moved into in
        // place.
        assertFalse(shop.goods.get(hammer).shelf);
        assertFalse(shop.goods.get(saw).shelf);
        assertEquals("工具", shop.categories.get(shop.goods.get(saw).catId).name);
    }

    @Test
    public void aGoodsOpenedFromTheShelfIsEditedAndKeepsItsDetailsAndCategory() {
        ShopTestUser.login("文具店");
        new CategoryAddOrUpdateModel().categoryAddNew("笔", "-1").blockingFirst();
        // The category id is looked up by name in the backend and kept as a string, the form that
        // the model and the later assertion use.
        String category = shop.categories.values().stream().filter(c -> c.name.equals("笔")).findFirst().get().id + "";
        // Saves a goods through the model in that category, with one detail entry and one spec
        // row.
        new GoodsAddNewOneModel().saveForsale("", "钢笔", category, "支", "[{\"content\":\"德国笔尖\"}]",
                "[{\"xinghao\":\"黑色\",\"money\":\"99\",\"goodsImgs\":[\"img\"],\"imgs\":[1]}]", null, 1).blockingFirst();

        MyStorageRackActivity rack = Robolectric.buildActivity(MyStorageRackActivity.class).setup().get();
        RecyclerView list = rack.findViewById(R.id.rv_list);
        Await.until(() -> "钢笔".equals(firstTitle(list)));
        // Clicking the row starts the edit screen; Robolectric does not launch it, so the started
        // intent is replayed into a new activity.
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GoodsAddNewOneActivity edit = Robolectric.buildActivity(GoodsAddNewOneActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.et_goodsName);
        // The edit screen fills its fields asynchronously for the goods id carried in the intent.
        Await.until(() -> "钢笔".equals(name.getText().toString()));
        // Loaded details show as "已添加", and the category shows by its name.
        assertEquals("已添加", ((TextView) edit.findViewById(R.id.tv_goods_details)).getText().toString());
        assertEquals("笔", ((TextView) edit.findViewById(R.id.tv_goodsCategory)).getText().toString());
        name.setText("金尖钢笔");
        edit.findViewById(R.id.btn_submit).performClick();
        // Submitting asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Await.until(edit::isFinishing);
        // The goods id travels as a string extra, so it is parsed before the goods is looked up.
        Shop.Goods pen = shop.goods.get(Integer.parseInt(intent.getStringExtra(GoodsAddNewOneActivity.IntentValue_goodId)));
        assertEquals("金尖钢笔", pen.title);
        assertTrue(pen.details.contains("德国笔尖"));
        assertEquals(category, "" + pen.catId);
        // The rack, still open, must pick up the new title.
        Await.until(() -> "金尖钢笔".equals(firstTitle(list)));
    }

    /**
     * Returns the title of the first row after a layout pass, or null while the list has no
     * children, so a wait can poll an empty list safely.
     */
    private static String firstTitle(RecyclerView list) {
        layout(list);
        return list.getChildCount() == 0 ? null
                : ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_title)).getText().toString();
    }
}

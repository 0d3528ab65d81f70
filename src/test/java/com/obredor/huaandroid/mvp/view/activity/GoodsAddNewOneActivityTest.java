/*
 * Walks a seller through the goods screens against the in-memory shop backend. The seller makes a
 * category, adds two goods, puts one on the shelf and leaves one off, and then the storage rack
 * labels are checked. A second test covers the draft that RingSPUtils keeps under SP_SaveForsale
 * when the add screen is left unsaved. addGoods does the filling both goods need: name, optional
 * category, the first spec row, and an image handed straight to onActivityResult. It then answers
 * the save dialog. The shop field is read directly to check what the screens stored.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.ShopTestUser.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;
import backend.Shop;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GoodsAddNewOneActivityTest {
    private final Shop shop = Shop.of(Backend.shared());

    @Test
    public void sellerAddsACategoryAndTwoGoodsAndPutsOneOnTheShelf() throws Exception {
        Store.User seller = ShopTestUser.login("茶庄");
        // Both permissions are granted up front so that picking an image does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);

        CategoryAddOrUpdateActivity category = Robolectric.buildActivity(CategoryAddOrUpdateActivity.class).setup().get();
        ((EditText) category.findViewById(R.id.et_category_name)).setText(" 绿茶 ");
        category.findViewById(R.id.btn_submit).performClick();
        // the success dialog closes the screen after a second
        Await.until(() -> {
            // Each poll moves the main looper clock forward by 200 ms, so the delayed close runs
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return category.isFinishing();
        });
        assertTrue(categoryId(seller, "绿茶") != null);

        addGoods("西湖龙井", "", true, "绿茶");
        // The second goods has no category and is saved off the shelf.
        ActivityController<GoodsAddNewOneActivity> second = addGoods("碧螺春", "68.5", false, null);
        // Destroying the screen after its save leaves an empty draft, so a saved goods is not kept
        // as a draft.
        second.destroy();
        assertEquals("", RingSPUtils.getString(GoodsAddNewOneActivity.SP_SaveForsale));

        List<Shop.Goods> goods = new ArrayList<>();
        for (Shop.Goods g : shop.goods.values()) {
            // Only this seller's goods are counted, since the shared shop also holds goods from
            // other tests.
            if (g.owner == seller.id) goods.add(g);
        }
        assertEquals(2, goods.size());
        // The first value is taken to be the first goods added, and the checks below rely on that
        // order.
        Shop.Goods onShelf = goods.get(0);
        assertEquals("西湖龙井", onShelf.title);
        assertTrue(onShelf.shelf);
        assertEquals("绿茶", shop.categories.get(onShelf.catId).name);
        // The spec data holds an upload path, which shows the picked image reached the server.
        assertTrue(onShelf.specs.contains("/upload/"));
        assertFalse(goods.get(1).shelf);
        // The goods saved without a category has no category id.
        assertNull(goods.get(1).catId);

        MyStorageRackActivity rack = Robolectric.buildActivity(MyStorageRackActivity.class).setup().get();
        RecyclerView list = rack.findViewById(R.id.rv_list);
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        // Lays out the list so that getChildAt returns rows; a RecyclerView has no child views
        // before layout.
        layout(list);
        assertEquals("已上架", ((TextView) list.getChildAt(0).findViewById(R.id.tv_goods_state)).getText().toString());
        assertEquals("已下架", ((TextView) list.getChildAt(1).findViewById(R.id.tv_goods_state)).getText().toString());
    }

    @Test
    public void aNewGoodsLeftUnsavedIsKeptAsTheDraftAndAnEditedOneIsNot() {
        ShopTestUser.login("草稿店");
        ActivityController<GoodsAddNewOneActivity> first = Robolectric.buildActivity(GoodsAddNewOneActivity.class).setup();
        ((EditText) first.get().findViewById(R.id.et_goodsName)).setText("没写完的杯子");
        // Leaving the unsaved screen through pause, stop and destroy writes the draft that the
        // next add screen reads back.
        first.pause().stop().destroy();
        GoodsAddNewOneActivity again = Robolectric.buildActivity(GoodsAddNewOneActivity.class).setup().get();
        // A fresh add screen opens with the draft name already filled in.
        assertEquals("没写完的杯子", ((EditText) again.findViewById(R.id.et_goodsName)).getText().toString());

        int id = ShopTestUser.addGoods("保温杯", "59", true);
        ActivityController<GoodsAddNewOneActivity> edit = Robolectric.buildActivity(GoodsAddNewOneActivity.class,
                new Intent().putExtra(GoodsAddNewOneActivity.IntentValue_goodId, "" + id)).setup();
        EditText name = edit.get().findViewById(R.id.et_goodsName);
        Await.until(() -> "保温杯".equals(name.getText().toString()));
        assertEquals("编辑商品", ((TextView) edit.get().findViewById(R.id.tv_title)).getText().toString());
        name.setText("改名的保温杯");
        edit.pause().stop().destroy();
        // Leaving an edited goods does not overwrite the draft, which still holds the earlier
        // unsaved name.
        assertTrue(RingSPUtils.getString(GoodsAddNewOneActivity.SP_SaveForsale).contains("没写完的杯子"));
    }

    private Integer categoryId(Store.User owner, String name) {
        for (Shop.Category c : shop.categories.values()) {
            // Returns the id of the first category with this owner and name, or null when there is
            // none, which the caller treats as a failure.
            if (c.owner == owner.id && c.name.equals(name)) return c.id;
        }
        return null;
    }

    /** Fills the add screen (a price left empty is refused first) and saves with or without the shelf. */
    private ActivityController<GoodsAddNewOneActivity> addGoods(String name, String price, boolean onShelf,
                                                             String category) throws Exception {
        // The controller is returned so that the caller can destroy the screen after saving.
        ActivityController<GoodsAddNewOneActivity> controller = Robolectric.buildActivity(GoodsAddNewOneActivity.class).setup();
        GoodsAddNewOneActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_goodsName)).setText(name);
        // The counter shows characters typed out of 30; a four-character name, for example, gives
        // 4/30.
        assertEquals(name.length() + "/30", ((TextView) activity.findViewById(R.id.tv_goods_name_length)).getText().toString());
        if (category != null) {
            activity.findViewById(R.id.tv_goodsCategory).performClick();
            // The category list screen is built by hand from the intent the add screen started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            ActivityController<ChoiceCategoryListActivity> choice = Robolectric.buildActivity(ChoiceCategoryListActivity.class, intent).setup();
            RecyclerView categories = choice.get().findViewById(R.id.rv_list);
            // The seller has exactly one category at this point, so one row is expected.
            Await.until(() -> categories.getAdapter().getItemCount() == 1);
            layout(categories);
            categories.getChildAt(0).performClick();
            // Tapping the row closes the list at once, and the add screen shows the chosen name
            // without any result being handed back to it.
            assertTrue(choice.get().isFinishing());
            choice.pause().stop().destroy();
            assertEquals(category, ((TextView) activity.findViewById(R.id.tv_goodsCategory)).getText().toString());
        }
        RecyclerView rows = activity.findViewById(R.id.rcy_goodsAttrs);
        layout(rows);
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_xinghao)).setText("一级");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_money)).setText(price);
        RecyclerView images = rows.getChildAt(0).findViewById(R.id.rcy_model_imgs);
        layout(images);
        // Tapping the first image cell starts picking; the picked file is then passed straight to
        // onActivityResult, since no picker screen runs here.
        images.getChildAt(0).performClick();
        File picked = File.createTempFile("goods", ".jpg");
        // A few bytes are written so the picked file exists with content.
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(picked.getPath());
        activity.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // The image list grows from one cell to two once the picked image is added.
        Await.until(() -> images.getAdapter().getItemCount() == 2);

        // An empty price is first refused with a toast; 88 is then typed and the looper idled for
        // 100 ms so the new text is taken up before the real submit.
        if (price.isEmpty()) {
            activity.findViewById(R.id.btn_submit).performClick();
            assertEquals("商品金额不能为空", ShadowToast.getTextOfLatestToast());
            ((EditText) rows.getChildAt(0).findViewById(R.id.et_money)).setText("88");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        activity.findViewById(R.id.btn_submit).performClick();
        // The right button of the save dialog saves on the shelf and the left one off it, as the
        // shelf checks in the first test show.
        ShadowDialog.getLatestDialog().findViewById(onShelf ? R.id.dialog_btn_right : R.id.dialog_btn_left).performClick();
        Await.until(activity::isFinishing);
        return controller;
    }
}

/*
 * Tests for the category editor, which takes a CompanyStructureMenuBean in its intent. With a
 * bean, the editor renames or deletes that category; with null, it adds a new one. Categories are
 * first created through the model, and the shop backend's category map is then read to check each
 * change.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.mvp.model.CategoryAddOrUpdateModel;
import com.obredor.huaandroid.mvp.model.entity.bean.CompanyStructureMenuBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import backend.Shop;

@RunWith(RobolectricTestRunner.class)
public class CategoryAddOrUpdateActivityTest {
    /**
     * A view of the shared backend whose categories map, keyed by id, is where every change in
     * these tests is checked.
     */
    private final Shop shop = Shop.of(Backend.shared());

    private CategoryAddOrUpdateActivity open(CompanyStructureMenuBean bean) {
        return Robolectric.buildActivity(CategoryAddOrUpdateActivity.class,
                new Intent().putExtra(CategoryAddOrUpdateActivity.IntentValue, bean)).setup().get();
    }

    @Test
    public void aCategoryIsRenamedThenDeletedAfterConfirming() {
        ShopTestUser.login("文具店");
        // blockingFirst waits for the server's reply, so both categories exist before the id
        // lookup below. Both are created with the same parent value, "-1".
        new CategoryAddOrUpdateModel().categoryAddNew("笔", "-1").blockingFirst();
        new CategoryAddOrUpdateModel().categoryAddNew("纸", "-1").blockingFirst();
        // Finds the id of the category named 笔 by scanning the map; the value stays 0 if no such
        // category exists.
        int pens = 0;
        for (Shop.Category c : shop.categories.values()) {
            if (c.name.equals("笔")) pens = c.id;
        }
        // Copied into a final local so the lambdas passed to Await can capture it.
        final int id = pens;

        CategoryAddOrUpdateActivity rename = open(new CompanyStructureMenuBean("" + id, "笔", "-1", "", "updateOrInsert"));
        ((EditText) rename.findViewById(R.id.et_category_name)).setText("纸");
        // Saving under the sibling's name is refused with a toast, and the category keeps its old
        // name.
        rename.findViewById(R.id.btn_rigth).performClick();
        Await.until(() -> "分类名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) rename.findViewById(R.id.et_category_name)).setText("钢笔");
        rename.findViewById(R.id.btn_rigth).performClick();
        Await.until(() -> "钢笔".equals(shop.categories.get(id).name));

        CategoryAddOrUpdateActivity delete = open(new CompanyStructureMenuBean("" + id, "钢笔", "-1", "", "updateOrInsert"));
        // Delete first asks for confirmation; the dialog's right button confirms it.
        delete.findViewById(R.id.btn_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        Await.until(() -> !shop.categories.containsKey(id));
    }

    @Test
    public void aBlankNameIsRefusedWithoutARequest() {
        ShopTestUser.login("空名店");
        // A null bean opens the editor in add mode.
        CategoryAddOrUpdateActivity add = open(null);
        ((EditText) add.findViewById(R.id.et_category_name)).setText("   ");
        // A name made only of spaces counts as blank. It is refused before any request, so the
        // count is unchanged and the screen stays open with its buttons shown.
        int before = shop.categories.size();
        add.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写分类名称", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shop.categories.size());
        assertFalse(add.isFinishing());
        assertTrue(add.findViewById(R.id.lv_btn).isShown());
    }
}

/*
 * Checks that the supplier list shows partners of type 2 and leaves out type 1. Two partners are
 * posted directly, and a third is added through the add screen. That screen's first save, made
 * without a company, is refused with a server message.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SupplierManagerActivityTest {

    @Test
    public void addedSuppliersAreListedButNotCustomers() {
        TradeUser me = TradeUser.login("13912000021", "供货甲");
        me.post("channel/deport/partern/", "type", "1", "company", "客户公司", "contact", "钱", "phone", "1");
        me.post("channel/deport/partern/", "type", "2", "company", "钢材厂", "contact", "孙", "phone", "2");
        SupplierAddOrUpdateActivity add = Robolectric.buildActivity(SupplierAddOrUpdateActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_partner_contact)).setText("李四");
        ((EditText) add.findViewById(R.id.et_partner_phone)).setText("13800000000");
        // Saving with only contact and phone set brings a toast naming the missing company
        // parameter. The form stays open, so the same activity is saved again once the company is
        // filled in.
        add.findViewById(R.id.tv_save).performClick();
        Await.until(() -> "缺少参数company".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) add.findViewById(R.id.et_partner_company)).setText("五金厂");
        add.findViewById(R.id.tv_save).performClick();
        // The add screen finishing is taken as the sign that the second save went through.
        Await.until(add::isFinishing);

        SupplierManagerActivity list = Robolectric.buildActivity(SupplierManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        // The expected order puts the directly posted supplier before the one added through the
        // form, and the type 1 partner is absent.
        assertEquals(Arrays.asList("钢材厂", "五金厂"), TradeUser.rowTexts(rows, R.id.tv_line_one));
    }
}

/*
 * Checks that deleting a customer on the edit screen goes through a confirm dialog. Cancelling
 * keeps both the screen and the record. Confirming closes the screen and removes the record from
 * the trade backend.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.Gson;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.mvp.model.entity.bean.CustomerInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Trade;

@RunWith(RobolectricTestRunner.class)
public class CustomerAddOrUpdateActivityTest {

    @Test
    public void deletesOnlyOnceConfirmed() {
        TradeUser me = TradeUser.login("13912000022", "客户甲");
        me.post("channel/deport/partern/", "type", "1", "company", "客户公司", "contact", "钱", "phone", "1");
        // The new partner's id is read back from the backend so the screen edits a record that
        // really exists.
        Object id = Trade.shared().of("partner", me.user.id).get(0).get("id");
        // Gson's fromJson on a string reads leniently, so this JSON with unquoted keys and single
        // quotes still parses.
        CustomerInfoBean customer = new Gson().fromJson("{id:'" + id + "',company:'客户公司'}", CustomerInfoBean.class);
        CustomerAddOrUpdateActivity edit = Robolectric.buildActivity(CustomerAddOrUpdateActivity.class,
                new Intent().putExtra("customerInfo", customer)).setup().get();

        edit.findViewById(R.id.tv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // The left button dismisses the dialog without deleting, as the two checks after it show.
        ask.findViewById(R.id.dialog_btn_left).performClick();
        assertFalse(edit.isFinishing());
        assertEquals(1, Trade.shared().of("partner", me.user.id).size());
        edit.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
        // The confirmed delete closes the screen asynchronously, so the test waits for it before
        // counting the partners.
        Await.until(edit::isFinishing);

        assertEquals(0, Trade.shared().of("partner", me.user.id).size());
    }
}

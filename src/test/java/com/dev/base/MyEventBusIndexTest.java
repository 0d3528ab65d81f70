/*
 * Checks that a MessageEvent posted on the default EventBus makes SupplierManagerActivity reload
 * its list and show a supplier added behind its back. The test logs in, opens the screen, waits
 * for its empty state, adds the supplier through the backend with the user's token, then posts the
 * event and waits for rows.
 */
package com.dev.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.mvp.model.entity.event.MessageEvent;
import com.obredor.huaandroid.mvp.view.activity.SupplierManagerActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyEventBusIndexTest {

    @Test
    public void postedMessageEventReachesAnIndexedScreen() {
        TradeUser me = TradeUser.login("13912000151", "索引甲");
        SupplierManagerActivity list = Robolectric.buildActivity(SupplierManagerActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // Waiting for the empty view lets the first load finish before the supplier exists, so
        // only the reload after the event can bring the row.
        Await.until(() -> list.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        // Name and value pairs of the form; the JSON answer is not checked.
        me.post("channel/deport/partern/", "type", "2", "company", "索引厂", "contact", "周", "phone", "3");

        // Posted on the test thread; Await below idles the main looper so the reload's answers get
        // delivered, and fails after 10 seconds if no row appears.
        EventBus.getDefault().post(new MessageEvent("Event_Add_Update_Delete_Supplier"));
        Await.until(() -> rows.getAdapter().getItemCount() > 0);

        // EventBus.toString prints the bus's index count, so this asserts the default bus was
        // built with exactly one subscriber index.
        assertTrue(EventBus.getDefault().toString().contains("indexCount=1"));
        // rowTexts lays the list out at 1080x1920 first so its rows exist; exactly one row, the
        // posted company.
        assertEquals(Collections.singletonList("索引厂"), TradeUser.rowTexts(rows, R.id.tv_line_one));
    }
}

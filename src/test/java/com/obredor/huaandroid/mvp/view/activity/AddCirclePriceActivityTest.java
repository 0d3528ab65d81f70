/*
 * Drives AddCirclePriceActivity against the test backend. A circle price takes its default payment
 * ratio from the first ratio the user has, and an empty name is refused locally. A name that
 * already exists is refused by the server. Saved prices must then be listed by
 * MyCirclePriceActivity.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.TextView;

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
import java.util.List;
import java.util.Map;

import backend.Trade;

@RunWith(RobolectricTestRunner.class)
public class AddCirclePriceActivityTest {

    /**
     * Types the name and taps save, as a user would.
     */
    private static void save(AddCirclePriceActivity activity, String name) {
        ((EditText) activity.findViewById(R.id.et_circle_price_name)).setText(name);
        activity.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void createsCirclePriceWithDefaultRatioAndListsIt() {
        TradeUser me = TradeUser.login("13912000001", "圈价甲");
        // The first ratio, "全款", is the one the screen is expected to preselect.
        me.post("channel/createBasePayPercent/", "name", "全款", "prepayPercent", "100");
        me.post("channel/createBasePayPercent/", "name", "三七", "prepayPercent", "30", "deliveryPercent", "70");

        AddCirclePriceActivity activity = Robolectric.buildActivity(AddCirclePriceActivity.class).setup().get();
        TextView ratio = activity.findViewById(R.id.tv_payment_ratio);
        // Waits for the default ratio to load, so that the saved price carries that ratio's id.
        Await.until(() -> "全款".contentEquals(ratio.getText()));
        // An empty name is refused on the spot with a toast, and the screen stays open.
        save(activity, "");
        assertEquals("请输入圈价名称", ShadowToast.getTextOfLatestToast());
        save(activity, "华东经销");
        // The screen finishes after a successful save.
        Await.until(activity::isFinishing);

        List<Map<String, Object>> prices = Trade.shared().of("circlePrice", me.user.id);
        assertEquals("华东经销", prices.get(0).get("name"));
        String ratioId = String.valueOf(Trade.shared().of("ratio", me.user.id).get(0).get("id"));
        // The stored pay_percent_id is compared as the text of the first ratio's id.
        assertEquals(ratioId, prices.get(0).get("pay_percent_id"));

        MyCirclePriceActivity list = Robolectric.buildActivity(MyCirclePriceActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        Await.until(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("华东经销"), TradeUser.rowTexts(rv, R.id.tv_line_one));
    }

    @Test
    public void takenNameIsRefused() {
        TradeUser me = TradeUser.login("13912000002", "圈价乙");
        // The name is taken through this endpoint with type 0; the later count of one circle price
        // shows this created the entry that already exists.
        me.post("channel/im/newcreateFriendTag/", "type", "0", "name", "华南经销");

        AddCirclePriceActivity activity = Robolectric.buildActivity(AddCirclePriceActivity.class).setup().get();
        save(activity, "华南经销");
        Await.until(() -> "圈价名称已存在".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // Still one entry: the refused save added nothing.
        assertEquals(1, Trade.shared().of("circlePrice", me.user.id).size());
    }
}

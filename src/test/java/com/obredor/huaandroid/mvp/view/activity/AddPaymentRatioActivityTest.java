/*
 * Robolectric tests that drive the payment-ratio editor through its views and then read what the
 * shared Trade store holds for the signed-in user. The test helpers type into fields, pick a day
 * type from a popup and press save. The first test makes a full round trip: it creates a ratio,
 * finds it on the list screen, replays the intent that the list starts, and edits the ratio. The
 * second test walks the save-time checks in the order the screen applies them. The third test
 * checks the input filter on a ratio field. Each test signs in its own user, so store lookups
 * keyed by user id see only that test's records.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import backend.Trade;

@RunWith(RobolectricTestRunner.class)
public class AddPaymentRatioActivityTest {

    /**
     * Focus is taken first, as a user reaching the field would, and then the whole text is
     * replaced in one step rather than appended.
     */
    private static void type(AddPaymentRatioActivity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(text);
    }

    private static PopupWindow latestPopup() {
        // Robolectric remembers the last popup the application showed, so this must be read right
        // after the click that opens the wanted popup.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void createsRatioThenEditsItFromTheList() {
        TradeUser me = TradeUser.login("13912000011", "比例甲");
        AddPaymentRatioActivity add = Robolectric.buildActivity(AddPaymentRatioActivity.class).setup().get();
        type(add, R.id.et_ratio_name, "三段");
        type(add, R.id.et_ratio_prepay, "30");
        type(add, R.id.et_ratio_delivery, "30");
        type(add, R.id.et_ratio_arrival, "40");
        type(add, R.id.et_day_delivery, "7");
        // Opens the day-type menu and picks its second item. The assertion below expects that item
        // to be saved as "work" and shown again as "个工作日".
        add.findViewById(R.id.tv_day_type_delivery).performClick();
        ((LinearLayout) latestPopup().getContentView().findViewById(R.id.popup_ll_items)).getChildAt(1).performClick();
        add.findViewById(R.id.tv_save).performClick();
        // Saving finishes the screen once it is done, so waiting for that makes sure the store is
        // written before it is read.
        Await.until(add::isFinishing);

        // Each stage is saved as a nested map: the delivery stage keeps its percentage under
        // "name", next to the typed day count and the day type.
        Map<?, ?> delivery = (Map<?, ?>) Trade.shared().of("ratio", me.user.id).get(0).get("deliveryPercent");
        assertEquals(Arrays.asList("30", "7", "work"), Arrays.asList(delivery.get("name"), delivery.get("day"), delivery.get("day_type")));

        PaymentRatioActivity list = Robolectric.buildActivity(PaymentRatioActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_list);
        // The list fills its adapter asynchronously, so rows exist only after the count reaches
        // the one saved ratio.
        Await.until(() -> rows.getAdapter().getItemCount() == 1);
        // The only ratio is shown as the default, with that marker appended to its name.
        assertEquals(Arrays.asList("三段（默认）"), TradeUser.rowTexts(rows, R.id.tv_line_one));
        rows.getChildAt(0).performClick();
        // Tapping the row starts the editor. Building the editor from that same intent makes it
        // load the saved record.
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddPaymentRatioActivity editor = Robolectric.buildActivity(AddPaymentRatioActivity.class, edit).setup().get();
        // The stored "work" day type is turned back into its label when an existing ratio is
        // opened.
        assertEquals("个工作日", ((TextView) editor.findViewById(R.id.tv_day_type_delivery)).getText().toString());
        type(editor, R.id.et_ratio_name, "三段式");
        editor.findViewById(R.id.tv_save).performClick();
        Await.until(editor::isFinishing);

        List<Map<String, Object>> ratios = Trade.shared().of("ratio", me.user.id);
        // Saving from the editor updates the existing record instead of adding a second one.
        assertEquals(1, ratios.size());
        assertEquals("三段式", ratios.get(0).get("name"));
    }

    @Test
    public void stagesMustAddUpToExactly100() {
        TradeUser me = TradeUser.login("13912000012", "比例乙");
        AddPaymentRatioActivity add = Robolectric.buildActivity(AddPaymentRatioActivity.class).setup().get();
        // The checks run as name first, then at least one stage, then the sum. An empty form
        // therefore reports the missing name.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入付款比例名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_ratio_name, "不足");
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请至少填写一项付款比例为100%", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_ratio_prepay, "30");
        // 30 + 60.5 = 90.5, which is not 100, so the third check fails. That check shows a popup
        // rather than a toast.
        type(add, R.id.et_ratio_finish, "60.5");
        add.findViewById(R.id.tv_save).performClick();

        TextView hint = latestPopup().getContentView().findViewById(R.id.popup_tv_content);
        assertEquals("各个款项的付款比例总和必须等于100%", hint.getText().toString());
        // A failed check saves nothing for this user.
        assertTrue(Trade.shared().of("ratio", me.user.id).isEmpty());
    }

    @Test
    public void ratioFieldRefusesSpacesLeadingZerosAndMoreThan100() {
        AddPaymentRatioActivity add = Robolectric.buildActivity(AddPaymentRatioActivity.class).setup().get();
        EditText prepay = add.findViewById(R.id.et_ratio_prepay);
        // 150 is above 100, so the filter refuses it and the field stays empty.
        type(add, R.id.et_ratio_prepay, "150");
        assertEquals("", prepay.getText().toString());
        type(add, R.id.et_ratio_prepay, "0");
        // After "0", typing "05" leaves "5", because a leading zero is dropped.
        type(add, R.id.et_ratio_prepay, "05");
        assertEquals("5", prepay.getText().toString());
        // A trailing space is refused, so the text stays "5".
        type(add, R.id.et_ratio_prepay, "5 ");
        assertEquals("5", prepay.getText().toString());
    }
}

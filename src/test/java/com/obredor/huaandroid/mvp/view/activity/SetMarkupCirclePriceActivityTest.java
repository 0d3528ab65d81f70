/*
 * Checks that the markup price screen fills its industry and brand tabs from the trade server. An
 * industry and a brand are added for a logged-in trade user, the screen is opened, and each tab's
 * list is read after switching to that tab.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Trade;

@RunWith(RobolectricTestRunner.class)
public class SetMarkupCirclePriceActivityTest {

    @Test
    public void tabsShowTheIndustriesAndBrandsOfTheServer() {
        TradeUser.login("13912000003", "加价甲");
        Trade.shared().addIndustry("五金");
        Trade.shared().addBrand("牧野");

        SetMarkupCirclePriceActivity activity = Robolectric.buildActivity(SetMarkupCirclePriceActivity.class).setup().get();
        // The screen keeps the loaded lists in static fields, so the wait is on those fields
        // rather than on the views.
        Await.until(() -> SetMarkupCirclePriceActivity.setupIndustry.size() > 0 && SetMarkupCirclePriceActivity.setupBrand.size() > 0);

        RecyclerView industries = activity.findViewById(R.id.rv_industry);
        // Industries are checked by their first row only, while the brand list must match exactly
        // one row.
        assertEquals("五金", TradeUser.rowTexts(industries, R.id.tv_line_one).get(0));
        // Clicking the brand tab is what exposes the brand list read next.
        activity.findViewById(R.id.tv_tab_brand).performClick();
        RecyclerView brands = activity.findViewById(R.id.rv_branded);
        assertEquals(Arrays.asList("牧野"), TradeUser.rowTexts(brands, R.id.tv_line_one));
    }
}

/*
 * Checks that the area picker groups the members passed in its intent by province. Duplicates are
 * dropped and members with no province are skipped. Tapping a province lists that province's
 * cities, and the confirmed city comes back as the activity result.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.mvp.model.entity.bean.CircleFriendBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    @Test
    public void picksOneCityOfTheTappedProvince() {
        // Four members carry a province and one carries only an industry. 浙江 appears three times,
        // with 杭州 twice, so the expected lists are two provinces and two cities in first-seen
        // order.
        CircleFriendBean members = new Gson().fromJson("{info:[{province:'浙江',city:'杭州'},{province:'江苏',city:'南京'},"
                + "{province:'浙江',city:'宁波'},{province:'浙江',city:'杭州'},{industry:'五金'}]}", CircleFriendBean.class);
        Intent intent = new Intent().putExtra("type", 1).putExtra("circleFriendBean", members);
        // after a rotation, the screen is built again from its intent
        AreaActivity activity = Robolectric.buildActivity(AreaActivity.class, intent).setup().recreate().get();
        RecyclerView list = activity.findViewById(R.id.rv_area);

        assertEquals(Arrays.asList("浙江", "江苏"), TradeUser.rowTexts(list, R.id.tv_area_name));
        // Tapping a province swaps the same list over to that province's cities.
        SignedIn.row(list, "浙江").performClick();
        assertEquals(Arrays.asList("杭州", "宁波"), TradeUser.rowTexts(list, R.id.tv_area_name));
        SignedIn.row(list, "杭州").performClick();
        activity.findViewById(R.id.tv_sure).performClick();

        // Confirming sets RESULT_OK, and the result intent holds the picked cities under
        // "selectData".
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Arrays.asList("杭州"), shadowOf(activity).getResultIntent().getStringArrayListExtra("selectData"));
    }
}

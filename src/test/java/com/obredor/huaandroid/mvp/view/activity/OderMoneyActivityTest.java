/*
 * Checks that the order-payments screen opens without any extras and shows its title.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.obredor.huaandroid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OderMoneyActivityTest {

    @Test
    public void showsItsTitle() {
        // The activity is built with no intent, so the title comes from its setup alone.
        OderMoneyActivity activity = Robolectric.buildActivity(OderMoneyActivity.class).setup().get();

        assertEquals("订单款项", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }
}

/*
 * One Robolectric test walks the four-page introduction to its last page, whose enter button
 * finishes the guide and starts LoginActivity. The test builds that login screen from the recorded
 * intent and agrees to the consent dialog shown on first entry. It then checks that the agreement
 * is stored in RingSPUtils and that the manual login form is visible.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class IntroductionActivityTest {

    @Test
    public void lastGuidePageLeadsToTheLoginForm() {
        IntroductionActivity guide = Robolectric.buildActivity(IntroductionActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_list);
        TextView enter = guide.findViewById(R.id.tv_next);
        assertEquals(4, pager.getAdapter().getCount());
        // The enter button stays hidden until the last page is reached.
        assertEquals(View.GONE, enter.getVisibility());

        // Index 3 is the last of the four pages, and passing false skips the scroll animation so
        // the visibility change applies at once.
        pager.setCurrentItem(3, false);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(guide.isFinishing());

        // Robolectric only records started activities, so the login screen is built from the
        // recorded intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // first entry: the consent dialog; agreeing keeps the consent
        Dialog consent = ShadowDialog.getLatestDialog();
        // With no stored isAgree, the login screen opens the terms dialog first.
        assertEquals("服务协议和隐私条款", ((TextView) consent.findViewById(R.id.dialog_tv_title)).getText().toString());
        consent.findViewById(R.id.dialog_btn_right).performClick();
        assertTrue(RingSPUtils.getBoolean("isAgree", false));
        // the one-tap login is not available, so the manual form shows
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_login_main).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_btn_submit).getVisibility());
    }
}

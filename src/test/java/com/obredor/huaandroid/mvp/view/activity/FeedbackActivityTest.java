/*
 * Checks the complaint screen. Submitting with no reason is refused with a toast. Once a reason is
 * picked, submitting stores a complaint in Account.shared for the content id passed in the intent
 * and closes the screen.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void complaintNeedsAReasonAndReachesTheServer() {
        TestLogin.as("13800141501", "Critic15");
        Activity screen = Robolectric.buildActivity(FeedbackActivity.class,
                new Intent().putExtra("content_id", "4521").putExtra("content_type", 1)).setup().get();
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        assertEquals("请选择投诉原因", ShadowToast.getTextOfLatestToast());
        // The size is kept so the new complaint can be found at that index, whatever earlier tests
        // added to the shared list.
        int before = Account.shared.complaints.size();

        SignedIn.click(screen.findViewById(android.R.id.content), "违法信息");
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        Await.until(screen::isFinishing);
        assertEquals(before + 1, Account.shared.complaints.size());
        // The content id extra comes back as the stored target id, and the stored status is the
        // string 3.
        assertEquals("4521", Account.shared.complaints.get(before).get("target_id"));
        assertEquals("3", Account.shared.complaints.get(before).get("status"));
    }
}

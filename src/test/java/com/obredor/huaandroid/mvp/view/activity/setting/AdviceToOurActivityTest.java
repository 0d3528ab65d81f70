/*
 * Checks the feedback screen. An empty submit is refused. Then text plus one picture is submitted,
 * with the picture delivered through onActivityResult using the picture selector's request code,
 * and the advice must reach the backend's list with a non-empty image id.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.luck.picture.lib.config.PictureConfig;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Account;

@RunWith(RobolectricTestRunner.class)
public class AdviceToOurActivityTest {

    @Test
    public void adviceWithAPictureIsSent() throws Exception {
        TestLogin.as("13800141502", "Adviser15");
        AdviceToOurActivity screen = Robolectric.buildActivity(AdviceToOurActivity.class).setup().get();
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_advice)).setText("希望支持夜间模式");
        // The gallery is skipped by calling onActivityResult directly with the selector's
        // CHOOSE_REQUEST code and RESULT_OK.
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, SignedIn.picked(screen));
        // Waiting for the image counter to read one makes sure the picture is attached before the
        // second submit.
        Await.until(() -> SignedIn.texts(screen.findViewById(R.id.tv_add_image)).contains("添加图片（已添加1张）"));
        SignedIn.click(screen.findViewById(android.R.id.content), "提交");
        Await.until(screen::isFinishing);
        // The advice must be stored with both its text and a non-empty img_id, which links the
        // picture to it.
        assertTrue(Account.shared.advices.stream().anyMatch(a -> "希望支持夜间模式".equals(a.get("advice"))
                && a.get("img_id") != null && !a.get("img_id").toString().isEmpty()));
    }
}

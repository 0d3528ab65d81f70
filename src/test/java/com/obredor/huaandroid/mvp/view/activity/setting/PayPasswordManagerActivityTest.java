/*
 * Sets a pay password and then changes it, checking the mismatch toast and the wrong-old-password
 * toast along the way. Each result is checked against the password the backend stores for the
 * user's id.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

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
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PayPasswordManagerActivityTest {

    /**
     * Opens a fresh password screen for each attempt, types the old, new and repeated password,
     * and presses confirm. It returns the screen so the caller can wait for it to finish.
     */
    private static Activity submit(String old, String password, String again) {
        Activity screen = Robolectric.buildActivity(PayPasswordManagerActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_old)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new)).setText(password);
        ((EditText) screen.findViewById(R.id.et_again)).setText(again);
        SignedIn.click(screen.findViewById(android.R.id.content), "确定");
        return screen;
    }

    @Test
    public void setThenChangeWithTheOldOne() {
        Store.User me = TestLogin.as("13800141701", "Payer17");
        // This attempt fails only because the two new entries differ; the next one shows that an
        // empty old password is accepted when none has been set yet.
        submit("", "123456", "654321");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        Activity first = submit("", "123456", "123456");
        Await.until(first::isFinishing);
        assertEquals("123456", Account.shared.payPasswords.get(me.id));

        // Unlike the mismatch toast checked directly above, the wrong-old-password toast arrives
        // asynchronously, so it is waited on.
        submit("000000", "112233", "112233");
        Await.until(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        Activity second = submit("123456", "112233", "112233");
        Await.until(second::isFinishing);
        assertEquals("112233", Account.shared.payPasswords.get(me.id));
    }
}

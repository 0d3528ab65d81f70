/*
 * Follows the path from the personal center to settings, turns on the allow-calls switch, and
 * waits for the profile flag in the backend. It then logs out through the confirmation dialog.
 * After that the app must report not logged in, the backend must no longer hold the earlier access
 * token, and the next started screen must be the login activity with its main login layout
 * visible.
 */
package com.obredor.huaandroid.mvp.view.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.SignedIn;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.view.activity.LoginActivity;
import com.obredor.huaandroid.mvp.view.activity.PersonalCenterActivity;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Account;
import backend.Backend;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void fromThePersonalCenterAllowCallsThenLogOutToTheLoginForm() {
        Store.User me = TestLogin.as("13800230011", "Out23");
        // The token is captured while signed in so the backend's token map can be checked for it
        // after logout.
        String token = RingSPUtils.getString("access-token");
        Activity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        SignedIn.click(center.findViewById(android.R.id.content), "设置");
        Intent settings = shadowOf(center).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        CompoundButton allowed = screen.findViewById(R.id.sw_allowed_call);
        // Clicking toggles the switch; the profile update it triggers is asynchronous, so the
        // backend flag is waited on.
        allowed.performClick();
        Await.until(() -> Boolean.TRUE.equals(Account.shared.profiles.get(me.id).get("allowedcallme")));
        SignedIn.click(screen.findViewById(android.R.id.content), "退出登录");
        SignedIn.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Await.until(screen::isFinishing);

        assertFalse(EpoApplication.isLogin());
        assertFalse(Backend.shared().store.usersByToken.containsKey(token));
        // The login intent is taken from the settings screen, which shows that logging out is what
        // starts the login form.
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_login_main).getVisibility());
    }
}

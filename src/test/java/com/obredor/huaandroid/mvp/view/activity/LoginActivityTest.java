/*
 * Robolectric tests run the sign-in flows against the in-process backend: phone registration
 * followed by login, a wrong password, WeChat login with phone binding, and the hidden logo taps
 * leading to the about page and app update. The public static helpers openLogin, next, type and
 * click hold the shared steps; next waits for the app to start a screen and then builds that
 * screen, because Robolectric only records intents. Tests read SMS codes and users straight from
 * backend.store. tearDown clears activities, bus registrations and HTTP headers so that no state
 * leaks into the next test.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.model.ormlite.ChatMsgHistoryDao;
import com.obredor.huaandroid.mvp.view.fragment.MyCenterFragment;
import com.obredor.huaandroid.mvp.view.widget.MyDownloadProgressDialog;
import com.obredor.huaandroid.mvp.view.fragment.MyTopicListFragment;
import com.obredor.huaandroid.mvp.view.fragment.ShoppingMallFragment;
import com.obredor.huaandroid.mvp.view.fragment.business.BusinessNewFragment;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.wxapi.bean.WeiXin;
import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import backend.Backend;
import backend.Chat;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * This is the same shared backend that answers the app's requests, so the tests can seed it
     * and inspect it directly.
     */
    private final Backend backend = Backend.shared();

    /** The screens of a test leave the bus too (a finished activity is not destroyed here), so no later event reaches them. */
    @After
    public void tearDown() {
        // Each pass takes the current activity off the bus and out of the list, so the loop ends
        // once the list is empty.
        for (Activity open; (open = DevRing.activityListManager().getCurrentActivity()) != null; ) {
            DevRing.busManager().unregister(open);
            DevRing.activityListManager().removeActivity(open);
            open.finish();
        }
        // Clearing the headers drops the access-token, so the next test starts logged out at the
        // HTTP level.
        DevRing.configureHttp().getMapHeader().clear();
    }

    /** The login screen as the guide opens it, for a user who agreed to the terms before. */
    public static LoginActivity openLogin() {
        // Storing isAgree as true skips the consent dialog, and the IntentValue extra opens the
        // screen the way the guide does.
        RingSPUtils.putBoolean("isAgree", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra(LoginActivity.IntentValue, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Waits for the next screen that the app starts and opens it. */
    public static <T extends Activity> T next(Class<T> screen) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The start can follow an asynchronous server answer, so the helper peeks until an intent
        // arrives, then consumes it and checks its class.
        Await.until(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newUserRegistersLogsInAndSeesTheMainScreenWithTheName() {
        String phone = "13900040001";
        LoginActivity login = openLogin();

        click(login, R.id.tv_phone_register);
        InputPhontActivity inputPhone = next(InputPhontActivity.class);
        ((CheckBox) inputPhone.findViewById(R.id.cb_isAgree)).setChecked(true);
        type(inputPhone, R.id.et_userPhone, phone);
        click(inputPhone, R.id.btn_submit);

        InputConfirmActivity confirm = next(InputConfirmActivity.class);
        // The app sends the code request after submit; the code appears in the store's smsCodes
        // map rather than being delivered by SMS.
        Await.until(() -> backend.store.smsCodes.containsKey(phone));
        type(confirm, R.id.et_confirm_code, backend.store.smsCodes.get(phone));
        click(confirm, R.id.tv_confirm_submit);
        // Once the code is accepted, the password fields appear; the second submit then sets the
        // password and finishes the screen.
        Await.until(() -> confirm.findViewById(R.id.ll_confirm_password).getVisibility() == View.VISIBLE);
        type(confirm, R.id.et_confirm_password, "pass123");
        type(confirm, R.id.et_confirm_password_again, "pass123");
        click(confirm, R.id.tv_confirm_submit);
        Await.until(confirm::isFinishing);
        // The backend holds the password exactly as it was typed.
        assertEquals("pass123", backend.store.usersByPhone.get(phone).password);

        type(login, R.id.et_userPhone, phone);
        type(login, R.id.et_userPwd, "pass123");
        click(login, R.id.tv_btn_submit);
        // A successful login finishes the login screen and starts MainActivity.
        MainActivity main = next(MainActivity.class);

        assertTrue(login.isFinishing());
        assertTrue(EpoApplication.isLogin());
        // the token goes with later requests
        String token = DevRing.configureHttp().getMapHeader().get("access-token");
        // The header token maps back to this phone's user in the backend.
        assertEquals(phone, backend.store.usersByToken.get(token).phone);
        assertEquals("用户0001", ((TextView) main.findViewById(R.id.tv_main_user_name)).getText().toString());
        assertEquals(phone, RingSPUtils.getString("login_user"));

        // each tab of the bar shows its screen
        Class<?>[] screens = {BusinessNewFragment.class, MyTopicListFragment.class, ShoppingMallFragment.class, MyCenterFragment.class};
        // Tab child 0 is skipped; children 1 to 4 are expected to show the four fragments in the
        // array's order.
        for (int i = 0; i < screens.length; i++) {
            ((LinearLayout) main.findViewById(R.id.ll_main_tabs)).getChildAt(i + 1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Class<?> screen = screens[i];
            assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> screen.isInstance(f) && f.isVisible()));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // The user's password is "right", so "wrong" must fail.
        backend.store.addUser("13900040002", "right", "Bob");
        LoginActivity login = openLogin();

        type(login, R.id.et_userPhone, "13900040002");
        type(login, R.id.et_userPwd, "wrong");
        click(login, R.id.tv_btn_submit);

        // The toast carries the server's error text, and the user stays logged out on the login
        // screen.
        Await.until(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(EpoApplication.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatMemberWithoutPhoneBindsOneAndLogsIn() {
        String phone = "13900040003";
        LoginActivity login = openLogin();
        // WeChat is not installed under Robolectric, so the tap only toasts; the test then posts
        // the authorisation event on the bus itself.
        click(login, R.id.iv_login_wx);
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
        // WeChat's answer to the login authorisation, as its callback posts it on the bus
        DevRing.busManager().postEvent(new Gson().fromJson("{\"type\":1,\"errCode\":0,\"code\":\"wx-40003\"}", WeiXin.class));

        // A WeChat account with no phone is sent to PhoneBindActivity.
        PhoneBindActivity bind = next(PhoneBindActivity.class);
        type(bind, R.id.et_bind_phone, phone);
        click(bind, R.id.tv_bind_get_code);
        Await.until(() -> backend.store.smsCodes.containsKey(phone));
        type(bind, R.id.et_bind_code, backend.store.smsCodes.get(phone));
        click(bind, R.id.tv_bind_submit);
        MainActivity main = next(MainActivity.class);

        assertTrue(bind.isFinishing());
        assertEquals(phone, backend.store.usersByToken.get(DevRing.configureHttp().getMapHeader().get("access-token")).phone);
        assertEquals("微信用户", ((TextView) main.findViewById(R.id.tv_main_user_name)).getText().toString());
        // a whole login: the member id, and the chat socket that brings the user's messages
        Store.User me = backend.store.usersByPhone.get(phone);
        // getUserId_2 must equal the backend's id for the bound user, given as a string.
        assertEquals(String.valueOf(me.id), EpoApplication.getUserId_2());
        Await.until(() -> EpoApplication.websocketClient != null && EpoApplication.websocketClient.isOpen());
        Store.User ann = backend.store.addUser("13900040004", "pass123", "Ann");
        // Another user's message in a single session with the new user must arrive over the socket
        // and be saved in the chat history under that user's id.
        String msgId = Chat.shared().post(Chat.shared().singleSession(ann.id, me.id), ann, 1, new JsonPrimitive("你好"), null, 1700000100).msgId;
        Await.until(() -> ChatMsgHistoryDao.getInstance().queryBymsgId(msgId, String.valueOf(me.id)) != null);
    }

    @Test
    public void fiveQuickTapsOnTheLogoOpenTheAboutPage() throws Exception {
        LoginActivity login = openLogin();
        // a device has been up longer than the one second the taps must fit in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // Four taps are not enough, so nothing may have started yet; the fifth tap opens the
        // management page.
        for (int i = 0; i < 4; i++) {
            click(login, R.id.iv_login);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        click(login, R.id.iv_login);
        AboutUsManageActivity manage = next(AboutUsManageActivity.class);

        click(manage, R.id.tv_about_us);
        AboutUsActivity about = next(AboutUsActivity.class);
        // The about page checks for updates on open, and the backend's current version counts as
        // up to date.
        Await.until(() -> "已是最新版本".equals(((TextView) about.findViewById(R.id.tv_update_state)).getText().toString()));

        // a newer version: the dialog offers it, 下载 downloads its APK and 安装 sends the install intent
        backend.store.appVersion = "1.1";
        backend.store.appApk = new byte[]{'P', 'K', 3, 4};
        // Granting write storage lets the download go ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(about, R.id.ll_check_update);
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof MyDownloadProgressDialog);
        TextView submit = ShadowDialog.getLatestDialog().findViewById(R.id.tv_download_submit);
        submit.performClick();
        // The dialog button switches to 安装 once the download completes.
        Await.until(() -> "安装".equals(submit.getText().toString()));
        // The downloaded file, huahua_android.apk in external storage, must hold exactly the bytes
        // the backend served.
        assertArrayEquals(backend.store.appApk, Files.readAllBytes(new File(FileUtil.getExternalStorageDirectory(), "huahua_android.apk").toPath()));
        submit.performClick();
        // The second tap sends an intent typed with the APK MIME type, which is the install
        // request.
        assertEquals("application/vnd.android.package-archive", shadowOf(about).getNextStartedActivity().getType());
    }
}

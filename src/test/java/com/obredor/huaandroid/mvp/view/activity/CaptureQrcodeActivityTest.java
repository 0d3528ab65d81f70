package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicLong;

import backend.Backend;
import backend.Home;
import backend.Store;

/**
 * The scan of the 商圈 home's "+" menu: the scanned text goes to the server, and what it stands for
 * opens (the stand-in scanner takes the text a test hands it).
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureQrcodeActivityTest {

    private static final AtomicLong PHONE = new AtomicLong(13900060000L);

    private final Backend backend = Backend.shared();
    private final Home home = Home.of(backend);
    private Store.User me;

    @Before
    public void setUp() {
        EpoApplication.mGroupChatDataList.clear();
        me = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", "Scanner");
    }

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    private CaptureQrcodeActivity openScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = MainScreen.logIn(me);
        MainScreen.tap(main.findViewById(R.id.circles_bt_add));
        MainScreen.tap(MainScreen.popup(R.id.mainpopup_lin_scan));
        return LoginActivityTest.next(CaptureQrcodeActivity.class);
    }

    @Test
    public void aMembersCodeOpensTheMember() {
        Store.User alice = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", "Alice");
        CaptureQrcodeActivity scanner = openScanner();

        scanner.handOverDecodedText(home.memberCode(alice));
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(alice.id, intent.getIntExtra("friend_id", 0));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aComputersLoginCodeLetsTheComputerInOnConfirm() {
        CaptureQrcodeActivity scanner = openScanner();

        scanner.handOverDecodedText(home.pcLoginCode());
        QrCodeLoginActivity confirm = LoginActivityTest.next(QrCodeLoginActivity.class);
        assertTrue(scanner.isFinishing());
        LoginActivityTest.click(confirm, R.id.tv_qrcode_login_confirm);
        Await.until(confirm::isFinishing);
        assertTrue(home.pcLogins.containsValue(me.id));
        assertEquals("已在电脑上登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeTheServerDoesNotKnowIsToldAndScanningGoesOn() {
        CaptureQrcodeActivity scanner = openScanner();

        scanner.handOverDecodedText("https://elsewhere.example/any");
        Await.until(() -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
    }
}

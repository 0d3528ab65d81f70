/*
 * Each test registers a new user, signs in through the main screen, and opens the scanner from the
 * circles "+" menu. It then feeds the scanner a code made by the backend's Home helper and checks
 * which screen or message follows. A code arrives either as decoded text or as a PNG written to
 * the cache directory and handed back as a picture-selector result. After each test, every tracked
 * activity is closed and the shared HTTP header map is emptied, so the next test starts from a
 * clean app.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.ljy.devring.DevRing;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.app.EpoApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import backend.Backend;
import backend.Home;
import backend.Store;

/**
 * The scan of the 商圈 home's "+" menu: the scanned text goes to the server, and what it stands for
 * opens (the stand-in camera scanner takes the text a test hands it; a picture from the album is read by ZXing).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a picture's pixels
public class CaptureQrcodeActivityTest {

    /**
     * A static counter shared across the whole run gives each registered user a phone number no
     * earlier test used. incrementAndGet returns the value after adding one.
     */
    private static final AtomicLong PHONE = new AtomicLong(13900060000L);

    private final Backend backend = Backend.shared();
    private final Home home = Home.of(backend);
    private Store.User me;

    @Before
    public void setUp() {
        // The app-wide group chat list is static, so it is emptied before each test to drop rows
        // left by an earlier one.
        EpoApplication.mGroupChatDataList.clear();
        me = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", "Scanner");
    }

    @After
    public void tearDown() {
        // Closes every activity DevRing tracks, so screens opened by one test cannot answer in the
        // next.
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    private CaptureQrcodeActivity openScanner() {
        // Camera and storage are granted up front so the scanner does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = MainScreen.logIn(me);
        MainScreen.tap(main.findViewById(R.id.circles_bt_add));
        MainScreen.tap(MainScreen.popup(R.id.mainpopup_lin_scan));
        // The scan item starts the scanner, and this returns that started scanner activity.
        return LoginActivityTest.next(CaptureQrcodeActivity.class);
    }

    @Test
    public void aMembersCodeOpensTheMember() {
        Store.User alice = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", "Alice");
        CaptureQrcodeActivity scanner = openScanner();

        // A member's code is sent to the server, which resolves it to that member's profile
        // screen.
        scanner.handOverDecodedText(home.memberCode(alice));
        // Resolving the code is asynchronous, so the test waits until some activity has been
        // started before taking it.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(alice.id, intent.getIntExtra("friend_id", 0));
        // After a code is recognised, the scanner closes itself.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aCodeInAnAlbumPictureOpensWhatItStandsFor() throws Exception {
        Store.User alice = backend.store.addUser(String.valueOf(PHONE.incrementAndGet()), "pass123", "Alice");
        CaptureQrcodeActivity scanner = openScanner();
        // Encodes the same member code as a 240 by 240 matrix. The loops below paint each cell
        // black or white, giving a picture that ZXing can read back.
        BitMatrix code = new QRCodeWriter().encode(home.memberCode(alice), BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(scanner.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the pixels that are
            // written.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());

        // Delivers the file as if it had been picked from the album, using the selector's request
        // code and a result holding the single item.
        scanner.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PersonInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(alice.id, intent.getIntExtra("friend_id", 0));
    }

    @Test
    public void aComputersLoginCodeLetsTheComputerInOnConfirm() {
        CaptureQrcodeActivity scanner = openScanner();

        // A computer-login code opens a confirmation screen instead of a profile.
        scanner.handOverDecodedText(home.pcLoginCode());
        QrCodeLoginActivity confirm = LoginActivityTest.next(QrCodeLoginActivity.class);
        assertTrue(scanner.isFinishing());
        LoginActivityTest.click(confirm, R.id.tv_qrcode_login_confirm);
        Await.until(confirm::isFinishing);
        // Confirming records this user against the computer's login in Home's pcLogins map.
        assertTrue(home.pcLogins.containsValue(me.id));
        assertEquals("已在电脑上登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCodeTheServerDoesNotKnowIsToldAndScanningGoesOn() {
        CaptureQrcodeActivity scanner = openScanner();

        // The server does not recognise this address. The user gets a toast, and the scanner stays
        // open for another scan.
        scanner.handOverDecodedText("https://elsewhere.example/any");
        Await.until(() -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(scanner.isFinishing());
    }
}

/*
 * Drives four entry points to the QR code page (the drawer's function jump, a shop's share popup,
 * a circle's settings row and a goods row's share popup) and checks the tip or name text each page
 * shows. Each test then passes the page to scanBack. scanBack draws the shown code into a PNG,
 * hands it to the capture screen as an album pick, and returns the intent the scanner starts. The
 * assertions therefore check which screen, and which id, the decoded code leads to. tearDown
 * closes the tracked activities and clears the HTTP header map between tests.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.ShopTestUser;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.pugin.FunJumpController;
import com.obredor.huaandroid.mvp.model.entity.bean.PersonInfoBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import backend.Circles;
import backend.Store;

/** The QR code pages: each shows its code as the server draws it, and the scanner's album path reads it back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a picture's pixels
public class QrCodeActivityTest {

    /**
     * Both the activity list and the header map are reached through DevRing's static accessors.
     * Clearing them keeps a login header or an open screen from one test out of the next.
     */
    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    /** The page's code as a picture in the album, picked in the scanner: what the scanner opens. */
    private static Intent scanBack(QrCodeActivity page) throws Exception {
        // The capture screen reads this view, so it must be the image the page actually shows.
        ImageView code = page.findViewById(R.id.iv_qrcode);
        // The drawable may only be set after setup, so drawing waits for it; drawing sooner would
        // capture an empty view.
        Await.until(() -> code.getDrawable() != null);
        // The bitmap takes the view's laid-out size; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap picture = Bitmap.createBitmap(code.getWidth(), code.getHeight(), Bitmap.Config.ARGB_8888);
        code.draw(new Canvas(picture));
        // The fixed name in the page's cache directory means each call overwrites the previous
        // picture.
        File file = new File(page.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and Android ignores the quality value for it, so the module edges
            // stay exact for decoding.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the path is set on the LocalMedia, which is what the album result carries to the
        // scanner here.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Granting the camera and storage permissions first lets the capture screen set up and
        // read the file without a permission request halting the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The scanner is built directly rather than launched from the page. The album result is
        // then delivered through onActivityResult with the picture selector's request code, so no
        // selector screen is involved.
        CaptureQrcodeActivity scanner = Robolectric.buildActivity(CaptureQrcodeActivity.class).setup().get();
        scanner.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(Collections.singletonList(media)));
        // Decoding and starting the next screen may finish after onActivityResult returns, so the
        // test waits for a queued start. peek leaves the intent queued, and getNextStartedActivity
        // then takes it.
        Await.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The share popup's 二维码 choice (the popup is made once per process, so found as the last one shown). */
    private static View codeChoice() {
        // Call this only after the share popup has been opened; otherwise the latest popup may be
        // some other one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share_2code);
    }

    @Test
    public void myCodeFromTheDrawerScansAsMe() throws Exception {
        Store.User me = TestLogin.as("13900190001", "Qr Me");
        // This function key opens the signed-in user's own code, so a scan of it must lead to that
        // same user's profile.
        FunJumpController.funController("myQrCode");
        // The page is taken from the activity that the jump started, through
        // LoginActivityTest.next.
        QrCodeActivity page = LoginActivityTest.next(QrCodeActivity.class);
        assertEquals("扫一扫上面的二维码，加我为好友", ((TextView) page.findViewById(R.id.tv_qrcode_tip)).getText().toString());

        Intent opened = scanBack(page);
        assertEquals(PersonInfoActivity.class.getName(), opened.getComponent().getClassName());
        // friend_id is read as an int with 0 as its default, so a missing extra fails the
        // comparison with the user's id.
        assertEquals(me.id, opened.getIntExtra("friend_id", 0));
    }

    @Test
    public void aShopsCodeFromItsSharePopupScansAsTheShop() throws Exception {
        TestLogin.as("13900190002", "Qr Viewer");
        // Only the viewer is logged in; the seller is just created, and the shop page is opened
        // with the seller's id as a string.
        Store.User seller = TestLogin.user("13900190003", "Qr Shop");
        PersonalShopNewActivity shop = Robolectric.buildActivity(PersonalShopNewActivity.class,
                new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        MainScreen.tap(shop.findViewById(R.id.iv_more));
        MainScreen.tap(codeChoice());
        QrCodeActivity page = LoginActivityTest.next(QrCodeActivity.class);
        // The shop name can arrive after the page starts, so the tip is checked only once the name
        // is shown.
        Await.until(() -> "Qr Shop".equals(((TextView) page.findViewById(R.id.tv_qrcode_name)).getText().toString()));
        assertEquals("扫一扫上面的二维码，进入店铺", ((TextView) page.findViewById(R.id.tv_qrcode_tip)).getText().toString());

        Intent opened = scanBack(page);
        assertEquals(PersonalShopNewActivity.class.getName(), opened.getComponent().getClassName());
        // The shop id travels as a string extra both into the shop page and out of the scan.
        assertEquals(String.valueOf(seller.id), opened.getStringExtra("memberid"));
    }

    @Test
    public void aCirclesCodeFromItsSettingsScansAsJoiningIt() throws Exception {
        Store.User master = TestLogin.as("13900190004", "Qr Master");
        // The circle has the master and one other member, and its settings page carries the code
        // row.
        Circles.Circle circle = CircleSettingActivityTest.circle("Qr Circle", master, TestLogin.user("13900190005", "Qr Member"));
        MainScreen.tap(CircleSettingActivityTest.settings(circle).findViewById(R.id.ll_qr_code));
        QrCodeActivity page = LoginActivityTest.next(QrCodeActivity.class);
        assertEquals("扫一扫上面的二维码，加入圈子", ((TextView) page.findViewById(R.id.tv_qrcode_tip)).getText().toString());

        // Logging in as a new user before scanning makes the scan come from a non-member, for whom
        // the assertion expects the apply-to-join screen.
        TestLogin.as("13900190006", "Qr Joiner");
        Intent opened = scanBack(page);
        assertEquals(ApplyJoinGroupActivity.class.getName(), opened.getComponent().getClassName());
        // The join screen receives the circle as a serializable PersonInfoBean with a string id,
        // hence String.valueOf on the circle's int id.
        assertEquals(String.valueOf(circle.id), ((PersonInfoBean) opened.getSerializableExtra("groupinfo")).getId());
    }

    @Test
    public void aGoodsCodeFromItsSharePopupScansAsTheGoods() throws Exception {
        Store.User seller = ShopTestUser.login("Qr Goods Shop");
        int tea = ShopTestUser.addGoods("Qr Tea", "80", true);
        // Each ShopTestUser.login switches the signed-in user, so the seller adds the goods and
        // the buyer then views the shop.
        ShopTestUser.login("Qr Buyer");
        PersonalShopNewActivity shop = Robolectric.buildActivity(PersonalShopNewActivity.class,
                new Intent().putExtra("memberid", "" + seller.id)).setup().get();
        RecyclerView goods = shop.findViewById(R.id.rv_goods);
        // The shop holds exactly the one goods item added above.
        Await.until(() -> goods.getAdapter().getItemCount() == 1);
        // The list gets an explicit layout so that child 0 exists and its share icon can be
        // tapped.
        ShopTestUser.layout(goods);
        MainScreen.tap(goods.getChildAt(0).findViewById(R.id.iv_good_share));
        MainScreen.tap(codeChoice());
        QrCodeActivity page = LoginActivityTest.next(QrCodeActivity.class);
        assertEquals("Qr Tea", ((TextView) page.findViewById(R.id.tv_qrcode_name)).getText().toString());

        Intent opened = scanBack(page);
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The goods id comes back as a string under the detail page's own extra key.
        assertEquals(String.valueOf(tea), opened.getStringExtra(GoodsDetailActivity.IntentValue_GoodsId));
    }
}

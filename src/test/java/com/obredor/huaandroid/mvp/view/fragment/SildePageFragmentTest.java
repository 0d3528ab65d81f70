/*
 * Robolectric test of the work platform grid in the main screen's left drawer. It logs a user in,
 * opens the drawer through MainActivity's static drawerLayout and waits for the grid entries from
 * the server. It checks that a tapped entry opens its screen and moves to the front, that after a
 * pull to refresh the server's new entry is appended while the tapped one stays first, and that
 * the close button slides the drawer shut. tearDown clears activities and HTTP headers.
 */
package com.obredor.huaandroid.mvp.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TradeUser;
import com.obredor.huaandroid.app.EpoApplication;
import com.obredor.huaandroid.mvp.view.activity.LoginActivityTest;
import com.obredor.huaandroid.mvp.view.activity.MainActivity;
import com.obredor.huaandroid.mvp.view.activity.MainScreen;
import com.obredor.huaandroid.mvp.view.activity.QrCodeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import backend.Home;
import backend.Store;

/**
 * The drawer's work platform (工作台) of the main screen, through its HTTP calls to the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SildePageFragmentTest {

    /**
     * All tests in the run share one backend instance.
     */
    private final Backend backend = Backend.shared();

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void aTappedEntryOpensMovesFirstAndStaysFirstAfterARefresh() {
        // The application keeps this list in a static field, so entries left by earlier tests are
        // cleared first.
        EpoApplication.mGroupChatDataList.clear();
        Store.User me = backend.store.addUser("13900070001", "pass123", "Worker");
        MainActivity main = MainScreen.logIn(me);
        // Opens the drawer without animation, so its content is laid out at once after the looper
        // idles.
        MainActivity.drawerLayout.openDrawer(Gravity.LEFT, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.rv_list);
        Await.until(() -> TradeUser.rowTexts(grid, R.id.tv_item).contains("我的货架"));
        // A copy of the server's order, edited below to give the order expected after the tap.
        List<String> entries = new ArrayList<>(TradeUser.rowTexts(grid, R.id.tv_item));

        // 我的二维码 is found by its label, not a fixed position, so the test does not depend on the
        // server's order.
        MainScreen.tap(grid.findViewHolderForAdapterPosition(entries.indexOf("我的二维码")).itemView);
        QrCodeActivity qrCode = LoginActivityTest.next(QrCodeActivity.class);
        assertEquals("Worker", ((TextView) qrCode.findViewById(R.id.tv_qrcode_name)).getText().toString());
        // Expected order: the tapped entry moves to index 0 and the others keep their relative
        // order.
        entries.remove("我的二维码");
        entries.add(0, "我的二维码");
        assertEquals(entries, TradeUser.rowTexts(grid, R.id.tv_item));

        // a pull answers the server's entries (one more now), the tapped one still first
        Home.of(backend).addMenu("app", "新应用", "newapp/index", null);
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        // The new server entry is expected last, after the entries already known.
        entries.add("新应用");
        Await.until(() -> TradeUser.rowTexts(grid, R.id.tv_item).equals(entries));

        assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        MainScreen.tap(main.findViewById(R.id.iv_close));
        // the drawer slides out while the screen is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        // Each pass advances 16 ms and draws the window, at most 100 passes (about 1.6 s); the
        // drawing lets the closing slide move forward.
        for (int i = 0; i < 100 && MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }
}

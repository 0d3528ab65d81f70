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
import java.util.Arrays;

import backend.Backend;
import backend.Home;
import backend.Store;

/**
 * The drawer's work platform (工作台) of the main screen, through its HTTP calls to the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SildePageFragmentTest {

    private final Backend backend = Backend.shared();

    @After
    public void tearDown() {
        DevRing.activityListManager().exitApp();
        DevRing.configureHttp().getMapHeader().clear();
    }

    @Test
    public void aTappedEntryOpensMovesFirstAndStaysFirstAfterARefresh() {
        EpoApplication.mGroupChatDataList.clear();
        Store.User me = backend.store.addUser("13900070001", "pass123", "Worker");
        MainActivity main = MainScreen.logIn(me);
        MainActivity.drawerLayout.openDrawer(Gravity.LEFT, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.rv_list);
        Await.until(() -> TradeUser.rowTexts(grid, R.id.tv_item).equals(Arrays.asList("我的好友", "购物车", "我的二维码", "询价报价")));

        MainScreen.tap(grid.findViewHolderForAdapterPosition(2).itemView);
        QrCodeActivity qrCode = LoginActivityTest.next(QrCodeActivity.class);
        assertEquals("Worker", ((TextView) qrCode.findViewById(R.id.tv_qrcode_name)).getText().toString());
        assertEquals(Arrays.asList("我的二维码", "我的好友", "购物车", "询价报价"), TradeUser.rowTexts(grid, R.id.tv_item));

        // a pull answers the server's entries (one more now), the tapped one still first
        Home.of(backend).addMenu("func", "收款管理", null, "receiveManager");
        ((SmartRefreshLayout) main.findViewById(R.id.refresh_layout)).autoRefresh();
        Await.until(() -> TradeUser.rowTexts(grid, R.id.tv_item).size() == 5);
        assertEquals(Arrays.asList("我的二维码", "我的好友", "购物车", "询价报价", "收款管理"), TradeUser.rowTexts(grid, R.id.tv_item));

        assertTrue(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
        MainScreen.tap(main.findViewById(R.id.iv_close));
        // the drawer slides out while the screen is drawn
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.getWindow().getDecorView().draw(canvas);
        }
        assertFalse(MainActivity.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }
}

/*
 * Drives FunJumpController's static entry points from an open MyCordovaActivity and checks which
 * intent each call starts. funController maps a function code to a native screen with its extras,
 * to a web page, or to an offline page under PathConstants.offLineHtmlAssetsPath carrying the
 * access token, and answers true; an unknown code answers false with a toast. jumpFunApp starts a
 * screen whose Url is the app key, and the second test opens that screen to check its title and
 * the page it loads.
 */
package com.obredor.huaandroid.app.pugin;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.offlinePage;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.open;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.mvp.view.activity.FinanceManagePayActivity;
import com.obredor.huaandroid.mvp.view.activity.OrderManagerActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyCordovaActivity;
import com.obredor.huaandroid.mvp.view.activity.webview.MyWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** FunJumpController's function codes. */
@RunWith(RobolectricTestRunner.class)
public class FunJumpControllerTest {
    @Test
    public void eachCodeOpensItsScreenOrPage() throws Exception {
        // user() reuses the phone's account if it exists, and use() logs it in so a token is
        // stored for the page urls.
        TestLogin.use(TestLogin.user("13900001320", "Fun User"));
        offlinePage("pages.json");
        // The controller's starts are read from this activity's shadow below.
        Activity from = open(MyCordovaActivity.class, new Intent().putExtra("Url", "about:blank"));

        assertTrue(FunJumpController.funController("payManager"));
        // getNextStartedActivity removes each intent it returns, so each check sees only the
        // intent of the call just before it.
        Intent pay = shadowOf(from).getNextStartedActivity();
        assertEquals(FinanceManagePayActivity.class.getName(), pay.getComponent().getClassName());
        // The default -1 makes a missing extra fail instead of passing as some other value.
        assertEquals(1, pay.getIntExtra("orderType", -1));

        assertTrue(FunJumpController.funController("orderManagerBuy"));
        Intent order = shadowOf(from).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), order.getComponent().getClassName());
        assertTrue(order.getBooleanExtra("IsBuyIn", false));

        assertTrue(FunJumpController.funController("logManager"));
        Intent log = shadowOf(from).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), log.getComponent().getClassName());
        // Only the ending is compared, because the url starts with the server address.
        assertTrue(log.getStringExtra("Url").endsWith("mobilecrm/visited/list/"));

        assertTrue(FunJumpController.funController("organizational"));
        // Only the prefix is checked, since the token after "access-token=" changes with each
        // login.
        assertTrue(shadowOf(from).getNextStartedActivity().getStringExtra("Url")
                .startsWith("file://" + PathConstants.offLineHtmlAssetsPath + "/organizational/index.html?access-token="));

        // An unknown code starts nothing and answers false; the toast text is the only other sign.
        assertFalse(FunJumpController.funController("noSuchCode"));
        assertEquals("当前版本不支持此功能，请前往PC端操作", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appKeyOpensTheFunctionPageWithItsTitle() throws Exception {
        TestLogin.use(TestLogin.user("13900001321", "Fun App"));
        offlinePage("pages.json");
        Activity from = open(MyCordovaActivity.class, new Intent().putExtra("Url", "about:blank"));

        assertTrue(FunJumpController.jumpFunApp("app-store", "应用商店"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent carries the raw key; the file url is built by the opened screen, as the check
        // at the end shows.
        assertEquals("app-store", intent.getStringExtra("Url"));

        // Opens whichever class jumpFunApp chose, so the test does not fix that screen's name.
        Activity fun = open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        assertEquals("应用商店", ((TextView) fun.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(shadowOf(webView(fun)).getLastLoadedUrl()
                .startsWith("file://" + PathConstants.offLineHtmlAssetsPath + "/app-store/index.html?access-token="));
    }
}

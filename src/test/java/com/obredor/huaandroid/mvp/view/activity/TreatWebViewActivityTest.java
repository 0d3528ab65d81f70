/*
 * Robolectric tests of the activity web page opened through CordovaPages. Each test opens the page
 * with a url and an optional title, then checks the bar, the url actually loaded and the screens
 * started when the page's script calls methods of the JS object "android". The js helper stands in
 * for that script by finding the method on the registered object through reflection. The back test
 * fills the web view's history by hand so that back steps through the history before it finishes
 * the page.
 */
package com.obredor.huaandroid.mvp.view.activity;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.open;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obredor.huaandroid.Await;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.mvp.model.entity.bean.SessionBean;
import com.obredor.huaandroid.util.RingSPUtils;
import com.obredor.huaandroid.util.StatusBarUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import backend.Backend;
import backend.Store;

/** The activity web page and its JS object "android". */
@RunWith(RobolectricTestRunner.class)
public class TreatWebViewActivityTest {
    /**
     * The title extra is set only when one is given; its absence is what hides the title bar.
     */
    private static Activity openPage(String title, String url) throws Exception {
        Intent intent = new Intent().putExtra("url", url);
        if (title != null) intent.putExtra("title", title);
        return open(TreatWebViewActivity.class, intent);
    }

    /** Calls a method of the page's JS object as the page's script does. */
    private static void js(Activity page, String name, Object... args) throws Exception {
        // Methods are matched by name and argument count only, and the first match is invoked. The
        // arguments are passed as boxed objects, so each must suit the declared parameter type,
        // such as an Integer for an int. setAccessible lets the call reach a method the class does
        // not make public.
        Object android = shadowOf(webView(page)).getJavascriptInterface("android");
        for (Method method : android.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.setAccessible(true);
                method.invoke(android, args);
                return;
            }
        }
        // A name with no match fails the test instead of passing silently.
        throw new AssertionError("no JS method " + name);
    }

    @Test
    public void pageGetsTokenAndBarHeightAndItsScriptReachesTheApp() throws Exception {
        TestLogin.use(TestLogin.user("13900001330", "Treat User"));
        String token = RingSPUtils.getString("access-token");
        Activity page = openPage("活动", "channel/activity/draw/");

        // With a title, the status bar spacer is shown and the title text is set.
        assertEquals(View.VISIBLE, page.findViewById(R.id.lv_staus_bra).getVisibility());
        assertEquals("活动", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        // The relative path is prefixed by the app's web host, and the token from preferences and
        // the status bar height are added as query parameters.
        assertEquals("https://www.app-host.example/channel/activity/draw/?token=" + token + "&NavHeight="
                + StatusBarUtil.getStatusBarHeight(page), shadowOf(webView(page)).getLastLoadedUrl());

        Store.User friend = Backend.shared().store.addUser("13900001331", "secret", "Treat Friend");
        js(page, "toChat", friend.id);
        Intent[] chat = new Intent[1];
        // The one-element array lets the lambda store the intent it found, since a local variable
        // captured by a lambda must stay unchanged.
        Await.until(() -> (chat[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(GroupChatDetailsActivity.class.getName(), chat[0].getComponent().getClassName());
        assertTrue(((SessionBean) chat[0].getSerializableExtra("SessionBean")).getSession_id() > 0);

        // An empty map is enough for the health code page to open with its title and url.
        js(page, "toHealthyCode", new HashMap<String, Object>());
        Intent[] code = new Intent[1];
        Await.until(() -> (code[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals("健康码", code[0].getStringExtra("title"));
        assertTrue(code[0].getStringExtra("url").startsWith(Constants.BASE_URL + "channel/landing/health_code/page/"));
    }

    @Test
    public void shareShopOpensTheShopsSharePopup() throws Exception {
        Store.User owner = TestLogin.as("13900001333", "Treat Shop");
        Activity page = openPage("活动", Constants.BASE_URL + "channel/activity/draw/");
        js(page, "shareShop", String.valueOf(owner.id));
        // The popup is shown asynchronously, so the test waits for it before inspecting it.
        Await.until(() -> shadowOf(page.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(page.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_share_2code).performClick();
        Intent qr = shadowOf(page).getNextStartedActivity();
        assertEquals(QrCodeActivity.class.getName(), qr.getComponent().getClassName());
        // The share code screen gets the shop's member id as a string inside the SHOP_INFO map.
        assertEquals(String.valueOf(owner.id), ((Map<?, ?>) qr.getSerializableExtra("SHOP_INFO")).get("member_id"));
    }

    @Test
    public void withoutTitleTheBarHidesAndBackWalksThePageHistory() throws Exception {
        TestLogin.use(TestLogin.user("13900001332", "Treat Back"));
        Activity page = openPage(null, Constants.BASE_URL + "channel/activity/draw/my/?a=1");
        // Without a title the status bar spacer is gone.
        assertEquals(View.GONE, page.findViewById(R.id.lv_staus_bra).getVisibility());
        // The url already has a query, so the token is appended with an ampersand.
        assertTrue(shadowOf(webView(page)).getLastLoadedUrl().startsWith(Constants.BASE_URL + "channel/activity/draw/my/?a=1&token="));

        // goToShop takes the brand id first and the member id second; both reach the shop screen
        // as strings.
        js(page, "goToShop", "9", 4);
        Intent shop = shadowOf(page).getNextStartedActivity();
        assertEquals(PersonalShopNewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("4", shop.getStringExtra("memberid"));
        assertEquals("9", shop.getStringExtra("brandId"));
        // Tab 2 opens a page whose url carries the token as access-token.
        js(page, "topOperationSeg", 2);
        assertTrue(shadowOf(page).getNextStartedActivity().getStringExtra("Url")
                .startsWith(Constants.BASE_URL + "channel/activity/draw/my/?access-token="));

        WebView webView = webView(page);
        // the page's own links load in it, one entry of its history each
        shadowOf(webView).pushEntryToHistory(shadowOf(webView).getLastLoadedUrl());
        // With two history entries the first back goes back one page; the second finds no earlier
        // page and finishes the activity.
        shadowOf(webView).pushEntryToHistory(Constants.BASE_URL + "channel/activity/draw/");
        js(page, "back");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        js(page, "back");
        assertTrue(page.isFinishing());
    }
}

/*
 * Drives MyCordovaActivity and MyWebViewActivity under Robolectric through the CordovaPages
 * helpers. Each test builds an activity from an Intent whose "Url" extra names the page, then
 * checks the URL the WebView last loaded, the effects of bridge calls, or plugin answers. The
 * first test logs in, opens an offline page and calls CrmPlugin actions the way the page's script
 * would. The second reads BasePlugin from the activity's plugin manager and checks its allow-list
 * answers. The third checks that a CRM list address gets the stored access token unless the noMap
 * extra is set.
 */
package com.obredor.huaandroid.mvp.view.activity.webview;

import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.appView;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.exec;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.offlinePage;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.open;
import static com.obredor.huaandroid.mvp.view.activity.webview.CordovaPages.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obredor.huaandroid.TestLogin;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.pugin.BasePlugin;
import com.obredor.huaandroid.util.RingSPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyCordovaActivityTest {

    @Test
    public void pageCallsCrmPluginThroughTheBridgeAndTheDialerOpens() throws Exception {
        TestLogin.use(TestLogin.user("13900001301", "Web1"));
        // offlinePage asserts that the offline package download succeeded, so a failed download
        // fails the test here rather than at the load check.
        String page = offlinePage("organizational/index.html");
        MyCordovaActivity activity = open(MyCordovaActivity.class, new Intent().putExtra("Url", page));
        assertEquals(page, shadowOf(webView(activity)).getLastLoadedUrl());

        // exec first fetches the bridge secret through a "gap_init:0" prompt and then calls
        // _cordovaNative.exec with it. It idles the main looper afterwards, so the dial Intent has
        // already been started when the next line reads it.
        exec(activity, "CrmPlugin", "actionTelephone", "[\"13800138000\"]");

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // With the argument array ["13800138000"], the expected data is "tel:" followed by the
        // first argument.
        assertEquals("tel:13800138000", dial.getDataString());

        // An empty JSON argument array is passed; actionGoBack needs no arguments to finish the
        // activity.
        exec(activity, "CrmPlugin", "actionGoBack", "[]");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void basePluginReadsTheAllowListsOfConfigXml() throws Exception {
        // Only the plugins set up with the activity are read here, so the loaded page does not
        // matter.
        MyCordovaActivity activity = open(MyCordovaActivity.class, new Intent().putExtra("Url", "about:blank"));
        // appView reads CordovaActivity's private appView field by reflection, and the plugin is
        // looked up under its service name.
        BasePlugin plugin = (BasePlugin) appView(activity).getPluginManager().getPlugin("BasePlugin");

        // allow-navigation "*" widens to http, https and data only
        assertEquals(Boolean.TRUE, plugin.shouldAllowNavigation("https://any.example/page"));
        assertEquals(Boolean.TRUE, plugin.shouldAllowNavigation("data:text/html,x"));
        // ftp is outside the widened scheme set, so the plugin returns null and leaves the
        // decision to Cordova's other rules.
        assertNull(plugin.shouldAllowNavigation("ftp://any.example/file"));
        // allow-intent entries open outside; others are left to Cordova (null, never false)
        assertEquals(Boolean.TRUE, plugin.shouldOpenExternalUrl("tel:10086"));
        assertNull(plugin.shouldOpenExternalUrl("ftp://any.example/file"));
        assertEquals(Boolean.TRUE, plugin.shouldAllowRequest("http://any.example/a.js"));
    }

    @Test
    public void crmListGetsTheTokenUnlessNoMap() {
        TestLogin.use(TestLogin.user("13900001302", "Web2"));
        // The token is read after login, so the expected URL uses the same stored value that the
        // activity appends.
        String token = RingSPUtils.getString("access-token");
        String crm = Constants.BASE_URL + "mobilecrm/customer/list/";
        MyWebViewActivity withToken = open(MyWebViewActivity.class, new Intent().putExtra("Url", crm));
        // For a token T, the expected URL is BASE_URL + "mobilecrm/customer/list/?access-token=T",
        // with the query added right after the trailing slash.
        assertEquals(crm + "?access-token=" + token, shadowOf(webView(withToken)).getLastLoadedUrl());

        // With noMap set to true, the address is loaded exactly as it was passed.
        MyWebViewActivity plain = open(MyWebViewActivity.class, new Intent().putExtra("Url", crm).putExtra("noMap", true));
        assertEquals(crm, shadowOf(webView(plain)).getLastLoadedUrl());
    }
}

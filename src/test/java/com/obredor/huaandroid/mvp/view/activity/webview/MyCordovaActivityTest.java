package com.obredor.huaandroid.mvp.view.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.obredor.huaandroid.WebLogin;
import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.app.pugin.BasePlugin;
import com.obredor.huaandroid.util.OffLineHtmlUtil;
import com.obredor.huaandroid.util.RingSPUtils;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MyCordovaActivityTest {

    /** Opens a Cordova page (an offline page of the downloaded package unless a url is given). */
    static <T extends MyCordovaActivity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static String offlinePage(String file) {
        assertTrue(OffLineHtmlUtil.download());
        return "file://" + PathConstants.offLineHtmlAssetsPath + "/" + file;
    }

    static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static CordovaWebView appView(CordovaActivity activity) throws Exception {
        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        return (CordovaWebView) field.get(activity);
    }

    /** Calls a plugin as cordova.js does from the page: bridge secret first, then exec through _cordovaNative. */
    static void exec(CordovaActivity activity, String service, String action, String args) throws Exception {
        WebView webView = webView(activity.getWindow().getDecorView());
        JsPromptResult secret = new JsPromptResult(r -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "", "gap_init:0", secret);
        Object bridge = shadowOf(webView).getJavascriptInterface("_cordovaNative");
        Method exec = bridge.getClass().getMethod("exec", int.class, String.class, String.class, String.class, String.class);
        exec.setAccessible(true);
        exec.invoke(bridge, Integer.parseInt(secret.getStringResult()), service, action, service + action, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallsCrmPluginThroughTheBridgeAndTheDialerOpens() throws Exception {
        WebLogin.login("13900001301", "Web1");
        String page = offlinePage("organizational/index.html");
        MyCordovaActivity activity = open(MyCordovaActivity.class, new Intent().putExtra("Url", page));
        assertEquals(page, shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadedUrl());

        exec(activity, "CrmPlugin", "actionTelephone", "[\"13800138000\"]");

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800138000", dial.getDataString());

        exec(activity, "CrmPlugin", "actionGoBack", "[]");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void basePluginReadsTheAllowListsOfConfigXml() throws Exception {
        MyCordovaActivity activity = open(MyCordovaActivity.class, new Intent().putExtra("Url", "about:blank"));
        BasePlugin plugin = (BasePlugin) appView(activity).getPluginManager().getPlugin("BasePlugin");

        // allow-navigation "*" widens to http, https and data only
        assertEquals(Boolean.TRUE, plugin.shouldAllowNavigation("https://any.example/page"));
        assertEquals(Boolean.TRUE, plugin.shouldAllowNavigation("data:text/html,x"));
        assertNull(plugin.shouldAllowNavigation("ftp://any.example/file"));
        // allow-intent entries open outside; others are left to Cordova (null, never false)
        assertEquals(Boolean.TRUE, plugin.shouldOpenExternalUrl("tel:10086"));
        assertNull(plugin.shouldOpenExternalUrl("ftp://any.example/file"));
        assertEquals(Boolean.TRUE, plugin.shouldAllowRequest("http://any.example/a.js"));
    }

    @Test
    public void crmListGetsTheTokenUnlessNoMap() {
        WebLogin.login("13900001302", "Web2");
        String token = RingSPUtils.getString("access-token");
        String crm = Constants.BASE_URL + "mobilecrm/customer/list/";
        MyWebViewActivity withToken = open(MyWebViewActivity.class, new Intent().putExtra("Url", crm));
        assertEquals(crm + "?access-token=" + token,
                shadowOf(webView(withToken.getWindow().getDecorView())).getLastLoadedUrl());

        MyWebViewActivity plain = open(MyWebViewActivity.class, new Intent().putExtra("Url", crm).putExtra("noMap", true));
        assertEquals(crm, shadowOf(webView(plain.getWindow().getDecorView())).getLastLoadedUrl());
    }
}

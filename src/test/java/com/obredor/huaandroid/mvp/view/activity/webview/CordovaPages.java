package com.obredor.huaandroid.mvp.view.activity.webview;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.util.OffLineHtmlUtil;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Opens Cordova pages and calls their plugins the way a page's cordova.js does. */
public final class CordovaPages {
    private CordovaPages() {
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The file url of an offline page of the package that the app downloads from the server. */
    public static String offlinePage(String file) {
        assertTrue(OffLineHtmlUtil.download());
        return "file://" + PathConstants.offLineHtmlAssetsPath + "/" + file;
    }

    public static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static WebView webView(Activity activity) {
        return webView(activity.getWindow().getDecorView());
    }

    public static CordovaWebView appView(CordovaActivity activity) throws Exception {
        Field field = CordovaActivity.class.getDeclaredField("appView");
        field.setAccessible(true);
        return (CordovaWebView) field.get(activity);
    }

    /**
     * Calls a plugin action from the page as cordova.js does (bridge secret first, then exec through the
     * _cordovaNative object) and returns the callback messages sent so far, e.g. "S01 WhtcdvPluginpush ...".
     */
    public static String exec(CordovaActivity activity, String service, String action, String args) throws Exception {
        WebView webView = webView(activity);
        JsPromptResult secret = new JsPromptResult(r -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "", "gap_init:0", secret);
        Object bridge = shadowOf(webView).getJavascriptInterface("_cordovaNative");
        Method exec = bridge.getClass().getMethod("exec", int.class, String.class, String.class, String.class, String.class);
        exec.setAccessible(true);
        Object sent = exec.invoke(bridge, Integer.parseInt(secret.getStringResult()), service, action, service + action, args);
        shadowOf(Looper.getMainLooper()).idle();
        return sent == null ? "" : sent.toString();
    }

    /** The callback messages that the plugins sent since the last call (as the page fetches them). */
    public static String messages(CordovaActivity activity) throws Exception {
        WebView webView = webView(activity);
        JsPromptResult secret = new JsPromptResult(r -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, webView.getUrl(), "", "gap_init:0", secret);
        Object bridge = shadowOf(webView).getJavascriptInterface("_cordovaNative");
        Method retrieve = bridge.getClass().getMethod("retrieveJsMessages", int.class, boolean.class);
        retrieve.setAccessible(true);
        Object sent = retrieve.invoke(bridge, Integer.parseInt(secret.getStringResult()), false);
        return sent == null ? "" : sent.toString();
    }
}

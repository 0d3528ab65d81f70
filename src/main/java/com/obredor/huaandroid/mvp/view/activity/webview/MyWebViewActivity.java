package com.obredor.huaandroid.mvp.view.activity.webview;

import android.net.Uri;

import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.util.RingSPUtils;

/**
 * A page of the app's host (the CRM lists, inquiry and online-edit pages) on the Cordova host, so that its scripts
 * reach CrmPlugin. Extras: "Url"; "noMap" true loads the url as it is, else (the default) a page of the app's host
 * gets the login token as its access-token parameter.
 */
public class MyWebViewActivity extends MyCordovaActivity {

    @Override
    protected String getLoadUrl() {
        String url = super.getLoadUrl();
        if (url == null || getIntent().getBooleanExtra("noMap", false)) {
            return url;
        }
        String host = Uri.parse(url).getHost();
        if (host == null || !host.equalsIgnoreCase(Uri.parse(Constants.BASE_URL).getHost())) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "access-token=" + RingSPUtils.getString("access-token");
    }
}

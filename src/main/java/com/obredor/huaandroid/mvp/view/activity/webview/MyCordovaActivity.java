package com.obredor.huaandroid.mvp.view.activity.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.util.CordovaActivityManage;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;

/**
 * A hybrid page: loads the url of the extra "Url" (a local offline page or a page of the app's host) in Cordova's web
 * view, whose pages call the plugins that res/xml/config.xml registers (WhtcdvPlugin, CrmPlugin, BasePlugin).
 * While it is open it is the current activity for the plugins (DevRing's list) and one of the Cordova pages that
 * they close (CordovaActivityManage). WhtcdvPlugin starts its pickers from the current activity rather than through
 * Cordova, so their results are handed to it here.
 */
public class MyCordovaActivity extends CordovaActivity {

    public static final String IntentValue_Url = "Url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DevRing.activityListManager().addActivity(this);
        CordovaActivityManage.getInstance().addActivity(this);
        String url = getLoadUrl();
        loadUrl(TextUtils.isEmpty(url) ? launchUrl : url);
    }

    /** The url to load: the extra "Url". */
    protected String getLoadUrl() {
        return getIntent().getStringExtra(IntentValue_Url);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        CordovaPlugin plugin = appView == null ? null : appView.getPluginManager().getPlugin("WhtcdvPlugin");
        if (plugin != null) {
            plugin.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onDestroy() {
        CordovaActivityManage.getInstance().removeActivity(this);
        DevRing.activityListManager().removeActivity(this);
        super.onDestroy();
    }
}

/*
 * Provides the shared base for the app's Cordova plugins. It handles the common bridge actions and
 * decides which URLs may be navigated to, requested or opened externally, using three whitelists
 * filled from Cordova's config.xml by an inner parser. It also runs permission requests through
 * DevRing: ckeckPermission starts a request with this plugin as the listener, and the results come
 * back to the onGranted, onDenied and onDeniedWithNeverAsk callbacks. Subclasses call actionGoBack
 * and the permission helpers, and they reuse the whitelist checks.
 */
package com.obredor.huaandroid.app.pugin;

import android.content.Context;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.MaterialDialog;
import com.obredor.huaandroid.util.AppManagerUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.other.RingLog;
import com.ljy.devring.other.permission.PermissionListener;
import com.ljy.devring.util.ObjectUtils;
import com.ljy.devring.util.RingToast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.Whitelist;
import org.json.JSONArray;
import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;

/**
 * @discription: 该类是其他插件的基类，插件共用的方法、变量等都放该类
 *
 */
public class BasePlugin extends CordovaPlugin implements PermissionListener {
    /**
     * ckeckPermission creates this dialog on first use, and only onDeniedWithNeverAsk shows it, so
     * a never-ask denial shows nothing until a check has run.
     */
    private MaterialDialog materialDialog;
    /**
     * onDenied toasts this text; ckeckPermission swaps in a resource string only when it is empty.
     */
    private String mStrPermission = "该功能需要对应权限才能使用";

    /**
     * Leaves all three whitelists null; pluginInitialize fills them from config when Cordova
     * initializes the plugin.
     */
    public BasePlugin()
    {

    }

    /**
     * Listed actions answer success through callbackContext. Unlisted actions return false, so
     * Cordova reports them as invalid.
     */
    @Override
    public boolean execute(final String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        RingLog.v("action:" + action);
        RingLog.v("message:" + args.toString());
        // The default case returns before success, and every listed case, including the two with
        // empty bodies, reaches success below.
        switch (action){
            case "actionGoBack":
                actionGoBack();
                break;
            case "actionHiddenTabBar":
                break;
            case "actionShowTabBar":
                break;
            default:
                return false;
        }
        callbackContext.success();
        return true;
    }

    public BasePlugin(Whitelist allowedNavigations, Whitelist allowedIntents, Whitelist allowedRequests) {
        if (allowedRequests == null) {
            allowedRequests = new Whitelist();
            allowedRequests.addWhiteListEntry("file:///*", false);
            allowedRequests.addWhiteListEntry("data:*", false);
        }
        this.allowedNavigations = allowedNavigations;
        this.allowedIntents = allowedIntents;
        this.allowedRequests = allowedRequests;
    }

    public BasePlugin(Context context) {
        this(new Whitelist(), new Whitelist(), null);
        // The parser is an inner class that writes into the outer fields, so it can only run after
        // this(...) has assigned them.
        new CustomConfigXmlParser().parse(context);
    }

    public BasePlugin(XmlPullParser xmlPullParser) {
        this(new Whitelist(), new Whitelist(), null);
        new CustomConfigXmlParser().parse(xmlPullParser);
    }

    /**
     * Sorts config.xml tags into the outer whitelists. content and allow-navigation go to
     * navigation, allow-intent goes to intents, and access goes to requests, or to intents when it
     * has launch-external.
     */
    private class CustomConfigXmlParser extends ConfigXmlParser{
        @Override
        public void handleStartTag(XmlPullParser xml) {
            String strNode = xml.getName();
            if (strNode.equals("content"))
            {
                String startPage = xml.getAttributeValue(null, "src");
                allowedNavigations.addWhiteListEntry(startPage, false);
            }
            else if (strNode.equals("allow-navigation"))
            {
                String origin = xml.getAttributeValue(null, "href");
                // A lone "*" is widened to every http and https URL plus data: URLs; any other
                // value is added as written.
                if ("*".equals(origin))
                {
                    allowedNavigations.addWhiteListEntry("http://*/*", false);
                    allowedNavigations.addWhiteListEntry("https://*/*", false);
                    allowedNavigations.addWhiteListEntry("data:*", false);
                }
                else
                {
                    allowedNavigations.addWhiteListEntry(origin, false);
                }
            }
            else if (strNode.equals("allow-intent"))
            {
                String origin = xml.getAttributeValue(null, "href");
                allowedIntents.addWhiteListEntry(origin, false);
            }
            else if (strNode.equals("access"))
            {
                String origin = xml.getAttributeValue(null, "origin");
                String subdomains = xml.getAttributeValue(null, "subdomains");
                // Only the presence of the attribute counts; its value is never read.
                boolean external = (xml.getAttributeValue(null, "launch-external") != null);
                // An access tag without an origin adds nothing.
                if (origin != null)
                {
                    if (external)
                    {
                        RingLog.w("Found <access launch-external> within config.xml. Please use <allow-intent> instead.");
                        // Subdomains match only when the attribute equals "true" in any letter
                        // case: "TRUE" counts, but "yes" does not.
                        allowedIntents.addWhiteListEntry(origin, (subdomains != null) && (subdomains.compareToIgnoreCase("true") == 0));
                    }
                    else if ("*".equals(origin))
                    {
                        allowedRequests.addWhiteListEntry("http://*/*", false);
                        allowedRequests.addWhiteListEntry("https://*/*", false);
                    }
                    else
                    {
                        allowedRequests.addWhiteListEntry(origin, (subdomains != null) && (subdomains.compareToIgnoreCase("true") == 0));
                    }
                }
            }
        }

        /**
         * Left empty, so closing tags add nothing to any list.
         */
        @Override
        public void handleEndTag(XmlPullParser xmlPullParser) {
        }
    }

    @Override
    public void pluginInitialize() {
        // The null navigation list is the only thing checked, and all three lists are then rebuilt
        // from config. This happens after the default constructor or when null was passed for
        // navigations.
        if(allowedNavigations == null) {
            allowedNavigations = new Whitelist();
            allowedIntents = new Whitelist();
            allowedRequests = new Whitelist();

            new CustomConfigXmlParser().parse(webView.getContext());
        }
    }


    private Whitelist allowedNavigations;
    private Whitelist allowedIntents;
    private Whitelist allowedRequests;

    /**
     * Returns true for a whitelisted URL and null otherwise, never false, so a miss gives no
     * answer rather than a refusal.
     */
    public Boolean shouldAllowNavigation(String url) {
        if (allowedNavigations.isUrlWhiteListed(url)) return true;
        return null;
    }

    public Boolean shouldAllowRequest(String url) {
        // A URL allowed for navigation is allowed as a request too. The identity test works
        // because an autoboxed true is always Boolean.TRUE.
        if (Boolean.TRUE == shouldAllowNavigation(url)) {
            return true;
        }
        if (allowedRequests.isUrlWhiteListed(url)) {
            return true;
        }
        return null;
    }

    public Boolean shouldOpenExternalUrl(String url) {
        if (allowedIntents.isUrlWhiteListed(url)) return true;
        return null;
    }

    public Whitelist getAllowedNavigations()
    {
        return allowedNavigations;
    }

    public void setAllowedNavigations(Whitelist allowedNavigations)
    {
        this.allowedNavigations = allowedNavigations;
    }

    public Whitelist getAllowedIntents()
    {
        return allowedIntents;
    }

    public void setAllowedIntents(Whitelist allowedIntents)
    {
        this.allowedIntents = allowedIntents;
    }

    public Whitelist getAllowedRequests()
    {
        return allowedRequests;
    }

    public void setAllowedRequests(Whitelist allowedRequests)
    {
        this.allowedRequests = allowedRequests;
    }

    @Override
    public void onGranted(String permissionName) {
        RingLog.v("请求权限成功");
    }

    @Override
    public void onDenied(String permissionName) {
        if (!ObjectUtils.isEmpty(mStrPermission)) {
            RingToast.show(mStrPermission);
        }
    }

    @Override
    public void onDeniedWithNeverAsk(String permissionName) {
        if (materialDialog != null) {
            materialDialog.show();
        }
    }

    /**
     * Must run before a never-ask denial can show the dialog, because the dialog is built here. It
     * reads webView, so it needs an initialized plugin.
     */
    public void ckeckPermission(String... permissions) {
        if (materialDialog == null) {
            materialDialog = getMaterialDialog(webView.getContext());
        }
        if (ObjectUtils.isEmpty(mStrPermission)) {
            mStrPermission = webView.getContext().getResources().getString(R.string.permission_request);
        }
        DevRing.permissionManager().requestEachCombined(AppManagerUtil.getCurrentActivity(), this, permissions);
    }

    public MaterialDialog getMaterialDialog(Context context) {
        return new MaterialDialog(context)
                .setCanceledOnTouchOutside(true)
                .setTitle("提示");
    }

    /**
     * Finishes whatever activity AppManagerUtil reports as current.
     */
    public void actionGoBack(){
        AppManagerUtil.getCurrentActivity().finish();
    }

}

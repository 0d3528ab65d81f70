/*
 * Stand-in for the first-commit WhtcdvPlugin (the Cordova plugin of the app's web pages) while that
 * file is on not-yet-built.txt (it compiles with the web pages). aar.sh builds this file only then,
 * so that the screens that open a web page (the 商圈 home's prize entries, the work platform)
 * compile; once the real one compiles and leaves the list, this file drops out of the build by
 * itself.
 */
package com.obredor.huaandroid.app.pugin;

import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.util.RingSPUtils;

/**
 * The address a web page key loads. Without the offline pages (pages.json) no key names an offline
 * page, so the key itself is the address, with the login token and the app's base URL added as the
 * real plugin adds them.
 */
public class WhtcdvPlugin {

    public static String getLoadUrl(String htmlKey) {
        String token = RingSPUtils.getString("access-token");
        return htmlKey + "?access-token=" + token + "&baseURL=" + Constants.BASE_URL + "&satype=app_huahua_android";
    }
}

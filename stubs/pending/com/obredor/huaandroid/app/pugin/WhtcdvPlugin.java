package com.obredor.huaandroid.app.pugin;

import com.obredor.huaandroid.app.constant.Constants;
import com.obredor.huaandroid.app.constant.PathConstants;
import com.obredor.huaandroid.util.RingSPUtils;

/**
 * Placeholder: the first-commit Cordova plugin of this name does not compile in this branch yet; this
 * holds only what the chat calls of it, the address of an offline page.
 */
public class WhtcdvPlugin {

    /** The offline page (e.g. "notice/detail") with the login token and the backend's address. */
    public static String getLoadUrl(String page) {
        return "file://" + PathConstants.offLineHtmlAssetsPath + "/" + page + ".html?access-token="
                + RingSPUtils.getString("access-token") + "&satype=app_huahua_android&baseURL=" + Constants.BASE_URL;
    }
}

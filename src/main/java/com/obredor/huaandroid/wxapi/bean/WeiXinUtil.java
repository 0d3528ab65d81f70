package com.obredor.huaandroid.wxapi.bean;

import android.content.Context;

import com.ljy.devring.util.RingToast;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Calls into WeChat.
 */
public class WeiXinUtil {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Opens the WeChat mini program (its original id) at the page path; without WeChat the user is
     * told to install it.
     */
    public static void openWXMinApp_Property_Payment(Context context, String appId, String originalId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            RingToast.show("您还未安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}

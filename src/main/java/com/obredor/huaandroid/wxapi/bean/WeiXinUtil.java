package com.obredor.huaandroid.wxapi.bean;

import android.content.Context;
import android.graphics.Bitmap;

import com.ljy.devring.util.RingToast;

/**
 * Stand-in for the WeChat share of the app: WeChat's OpenSDK is a service this build has no provider
 * for, so every share answers that WeChat is not available and nothing leaves the device.
 */
public class WeiXinUtil {

    /** Where a WeChat share goes: a mini-program card to a friend, or a picture to the moments. */
    public enum WX_ShearType {
        WX_SmallProgram,
        WX_FriendsCircle
    }

    private static void notAvailable() {
        RingToast.show("微信不可用");
    }

    /** Shares a mini-program card (web page fallback, thumbnail, program and page, title, text). */
    public static void shearToWeiXin(String webpageUrl, String thumbUrl, String userName, String path,
                                     String title, String description, Bitmap thumb, WX_ShearType type) {
        notAvailable();
    }

    /** Shares a web page (address, title, text, thumbnail) to a friend or (toCircle) to the moments. */
    public static void shareWX_FriendsOrCircle(String url, String title, String description, Bitmap thumb, boolean toCircle) {
        notAvailable();
    }

    /** Opens a WeChat mini-program (app id, original id, path and parameters). */
    public static void openWXMinApp_Property_Payment(Context context, String appId, String originalId, String path) {
        notAvailable();
    }

    /** Shares a picture to a friend or (toCircle) to the moments. */
    public static void shareWX_FriendsOrCircleImg(Bitmap bitmap, boolean toCircle) {
        notAvailable();
    }
}

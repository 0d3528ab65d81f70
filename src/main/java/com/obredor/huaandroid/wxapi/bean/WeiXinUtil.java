package com.obredor.huaandroid.wxapi.bean;

import android.graphics.Bitmap;

import com.ljy.devring.util.RingToast;

/**
 * Sharing to WeChat and opening its mini programs. WeChat is a service this build has no
 * provider for: every call tells the user that it is not available and sends nothing.
 */
public class WeiXinUtil {
    private static final String NOT_AVAILABLE = "微信不可用";

    /** How a share appears in WeChat: a mini program card (to a friend) or a moments post. */
    public enum WX_ShearType {
        WX_SmallProgram,
        WX_FriendsCircle
    }

    public static void shearToWeiXin(String webpageUrl, String thumbUrl, String userName, String path,
                                     String title, String description, Bitmap thumb, WX_ShearType type) {
        RingToast.show(NOT_AVAILABLE);
    }

    public static void shareWX_FriendsOrCircleImg(Bitmap bitmap, boolean toCircle) {
        RingToast.show(NOT_AVAILABLE);
    }
}

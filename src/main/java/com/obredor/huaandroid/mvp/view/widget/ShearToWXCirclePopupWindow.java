package com.obredor.huaandroid.mvp.view.widget;

/**
 * The poster of a shop or goods share to WeChat moments.
 */
public class ShearToWXCirclePopupWindow extends SharePosterPopupWindow {

    public ShearToWXCirclePopupWindow(String desc, String title, String memberHead, String doorHead, String imgUrl,
                                      String cover1, String cover2) {
        super(title, desc, imgUrl, null);
    }
}

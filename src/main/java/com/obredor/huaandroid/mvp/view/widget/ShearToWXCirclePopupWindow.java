package com.obredor.huaandroid.mvp.view.widget;

/**
 * The poster of a shop, goods or circle for WeChat's moments.
 */
public class ShearToWXCirclePopupWindow extends SharePosterPopupWindow {

    public ShearToWXCirclePopupWindow(String desc, String title, String memberHead, String memberDoorHead,
                                      String imgUrl, String coverUrl1, String coverUrl2) {
        super(title, desc, memberHead, memberDoorHead, imgUrl, coverUrl1, coverUrl2);
    }
}

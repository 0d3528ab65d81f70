package com.obredor.huaandroid.mvp.view.widget;

/**
 * The poster of a topic, post or comment share to WeChat moments.
 */
public class TopicShearToWXCirclePopupWindow extends SharePosterPopupWindow {

    public TopicShearToWXCirclePopupWindow(String posterTitle, String head, String posterImage, String qrCode,
                                           String posterSubtitle) {
        super(posterTitle, posterSubtitle, posterImage, qrCode);
    }
}

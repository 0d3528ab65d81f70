package com.obredor.huaandroid.mvp.view.widget;

/**
 * The poster of a topic, post or comment for WeChat's moments.
 */
public class TopicShearToWXCirclePopupWindow extends SharePosterPopupWindow {

    public TopicShearToWXCirclePopupWindow(String title, String head, String image, String qrCode, String subtitle) {
        super(title, subtitle, head, image, qrCode);
    }
}

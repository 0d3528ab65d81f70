package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners (covers and avatars of the topic lists); setRadius in pixels.
 */
public class RoundImage extends AllRoundImage {

    public RoundImage(Context context) {
        super(context);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

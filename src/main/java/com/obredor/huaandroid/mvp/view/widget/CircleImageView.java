/*
 * Adds no behavior of its own; each constructor only passes through to CustomCircleImage, which
 * does the circular clipping and the optional border.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image shown as a circle (the topic header's avatar).
 */
public class CircleImageView extends CustomCircleImage {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

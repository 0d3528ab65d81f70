/*
 * Clips through the view outline. The provider returns a rounded rectangle of the view's current
 * size with mRadiusPx corners, and setClipToOutline makes the drawn content follow it.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose content is clipped to rounded corners (setCornerRadius, in dp).
 */
public class RoundCornerRelativeLayout extends RelativeLayout {

    /**
     * Stays 0 until setCornerRadius is called, which leaves the corners square.
     */
    private float mRadiusPx;

    public RoundCornerRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), mRadiusPx);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(int radiusDp) {
        // Converts dp to pixels: 8 dp at density 2.75 gives 22 px; invalidateOutline makes the
        // provider run again with the new radius.
        mRadiusPx = radiusDp * getResources().getDisplayMetrics().density;
        invalidateOutline();
    }
}

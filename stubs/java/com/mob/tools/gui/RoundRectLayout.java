/*
 * Stand-in for MobTools (com.mob.tools.gui.RoundRectLayout), written from the app's calls.
 */
package com.mob.tools.gui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are clipped to a rectangle with rounded corners.
 */
public class RoundRectLayout extends FrameLayout {

    private final Path mClipPath = new Path();
    private final RectF mBounds = new RectF();
    private float mRadius;

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param radius the corner radius in pixels
     */
    public void setRound(int radius) {
        mRadius = radius;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (mRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        mBounds.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mBounds, mRadius, mRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}

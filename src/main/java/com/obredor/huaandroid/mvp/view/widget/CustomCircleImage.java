/*
 * Draws the image clipped to the largest circle centred in the view, then strokes the border when
 * a width is set. The border is drawn after the clip is restored, so the clip does not cut it. The
 * path and paint are fields reused on every draw.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown as a circle, with an optional white border (setBorderWidth, in pixels).
 */
public class CustomCircleImage extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public CustomCircleImage(Context context) {
        this(context, null);
    }

    public CustomCircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the paint is set up however the view is created.
     */
    public CustomCircleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
    }

    /**
     * Width in pixels; 0 leaves no border.
     */
    public void setBorderWidth(int borderWidth) {
        mBorderWidth = borderWidth;
        mBorderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 200×100 view gives centre (100, 50) and radius 50.
        float radius = Math.min(cx, cy);
        // A view of zero width or height draws nothing, not even the image.
        if (radius <= 0) {
            return;
        }
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            // The radius is pulled in by half the stroke because a stroke is centred on its path;
            // with radius 50 and width 4 the circle at 48 spans 46 to 50, inside the view.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}

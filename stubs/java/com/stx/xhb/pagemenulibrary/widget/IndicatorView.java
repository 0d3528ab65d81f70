/*
 * Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary), written from the app's calls.
 */
package com.stx.xhb.pagemenulibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page indicator under a PageMenuLayout. The app only places it in layouts; it draws nothing.
 */
public class IndicatorView extends View {

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

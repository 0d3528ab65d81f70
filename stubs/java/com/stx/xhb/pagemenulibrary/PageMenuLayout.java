/*
 * Stand-in for PageMenuLayout (com.stx.xhb.pagemenulibrary), written from the app's calls.
 */
package com.stx.xhb.pagemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A paged menu container. The app only places it in layouts; it holds whatever the layout puts
 * in it.
 */
public class PageMenuLayout<T> extends FrameLayout {

    public PageMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

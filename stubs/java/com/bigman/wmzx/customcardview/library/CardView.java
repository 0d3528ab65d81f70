/*
 * Stand-in for customcardview (com.bigman.wmzx.customcardview.library), written from the app's calls.
 */
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card container. The app uses only plain View members on it.
 */
public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

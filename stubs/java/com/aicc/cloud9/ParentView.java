/*
 * Stand-in for cloud9 (com.aicc.cloud9), written from the app's calls.
 */
package com.aicc.cloud9;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container a Dispatcher works in.
 */
public class ParentView extends FrameLayout {

    public ParentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

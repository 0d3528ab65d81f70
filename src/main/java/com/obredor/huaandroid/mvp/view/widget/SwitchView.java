/*
 * A plain View subclass with the two usual constructors and no drawing, state or touch handling of
 * its own.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SwitchView extends View {

    public SwitchView(Context context) {
        super(context);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for ConvenientBanner 2.0.x (com.bigkoo.convenientbanner), written from the app's calls.
 */
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one page.
 */
public interface Holder<T> {

    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}

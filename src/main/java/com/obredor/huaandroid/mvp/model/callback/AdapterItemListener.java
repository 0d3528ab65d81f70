package com.obredor.huaandroid.mvp.model.callback;

import android.view.View;

/**
 * A click (or long press) on one item of a list, with the item and the view it came from.
 */
public interface AdapterItemListener<T> {

    void onItemClick(int position, T t, View view);
}

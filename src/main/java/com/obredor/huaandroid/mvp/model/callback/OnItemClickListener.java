package com.obredor.huaandroid.mvp.model.callback;

import android.view.View;

/**
 * Told which entry of a list popup was tapped: the view and its position in the list.
 */
public interface OnItemClickListener {
    void onItemClick(View v, int pos);
}

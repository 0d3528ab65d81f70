package com.obredor.huaandroid.mvp.model.callback;

import android.view.View;

/**
 * Taps on the content of a chat message row: the row's position, the message's content bean (its type
 * tells which), the message type, whether the user sent it, and the view tapped.
 */
public interface ChatMsgAdapterListener<T> {
    void onItemClick(int pos, T data, int type, boolean isselffrom, View view);
}

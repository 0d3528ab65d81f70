/*
 * Wires an image view so that a tap asks the listener given at construction to show a share
 * dialog; with a null listener the tap does nothing. Each call replaces any click listener the
 * view already had.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obredor.huaandroid.listener.OnShowShareDialogListener;

/**
 *  BinderXxx 层
 *  此层作用：renderer 中提取 viewHolder 和 data，此 binder 层做数据绑定处理。
 */

public class BinderShareDialog {
    private OnShowShareDialogListener listener;

    public BinderShareDialog(OnShowShareDialogListener listener) {
        this.listener = listener;
    }

    public void showShareDialog(ImageView view, String data, RecyclerView.ViewHolder holder) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.showShareDialog();
                }
            }
        });
    }

}

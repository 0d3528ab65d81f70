package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.obredor.huaandroid.R;

/**
 * The loading dialog: a spinner with a hint. MProgressDialog.getInstance(context).init() makes
 * one for that context (an activity); show and dismiss can be called again and again.
 */
public class MProgressDialog {

    private final Context mContext;
    private AppCompatDialog mDialog;
    private TextView mTvHint;

    private MProgressDialog(Context context) {
        mContext = context;
    }

    public static MProgressDialog getInstance(Context context) {
        return new MProgressDialog(context);
    }

    /** Builds the dialog window; returns this dialog. */
    public MProgressDialog init() {
        if (mDialog == null) {
            mDialog = new AppCompatDialog(mContext, R.style.AlertUI_MyDialog);
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress, null);
            mTvHint = view.findViewById(R.id.dialog_tv_hint);
            mDialog.setContentView(view);
            mDialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    /** Shows the dialog with the hint 加载中….
     *
     * @param cancelable whether back closes it
     */
    public void show(boolean cancelable) {
        show(cancelable, null);
    }

    /** Shows the dialog with the given hint (加载中… when empty). */
    public void show(boolean cancelable, String hint) {
        init();
        mTvHint.setText(TextUtils.isEmpty(hint) ? mContext.getString(R.string.core_loading) : hint);
        mDialog.setCancelable(cancelable);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window's activity is already gone; there is nothing left to close.
            }
        }
    }
}

package com.obredor.huaandroid.listener;

/**
 * Asked to open the share dialog (BinderShareDialog).
 */
public interface OnShowShareDialogListener {

    void showShareDialog();
}

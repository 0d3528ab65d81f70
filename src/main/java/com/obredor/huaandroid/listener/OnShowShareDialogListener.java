package com.obredor.huaandroid.listener;

/**
 * Asked to open the share dialog of a feed card.
 */
public interface OnShowShareDialogListener {
    void showShareDialog();
}

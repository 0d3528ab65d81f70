package com.obredor.huaandroid.mvp.view.widget.expandabletextview.app;

/**
 * Whether an ExpandableTextView shows its whole text or the first lines.
 */
public enum StatusType {
    /** The whole text, ending in 收起. */
    STATUS_EXPAND,
    /** The first lines, ending in 全文. */
    STATUS_CONTRACT
}

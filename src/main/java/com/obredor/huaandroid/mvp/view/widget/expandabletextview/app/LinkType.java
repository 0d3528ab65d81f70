package com.obredor.huaandroid.mvp.view.widget.expandabletextview.app;

/**
 * What kind of link in an ExpandableTextView was clicked.
 */
public enum LinkType {
    /** A web address in the text. */
    LINK_TYPE
}

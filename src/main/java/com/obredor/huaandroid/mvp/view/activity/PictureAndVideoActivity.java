package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens, until its own issue writes it.
 * Extras read: none.
 */
public class PictureAndVideoActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "拍摄";
    }

    @Override
    protected void readExtras() {

    }
}

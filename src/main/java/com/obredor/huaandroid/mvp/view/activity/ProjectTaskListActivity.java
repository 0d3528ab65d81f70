package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens.
 * Extras read: none.
 */
public class ProjectTaskListActivity extends ChatPlaceholderActivity {

    @Override
    protected String screenTitle() {
        return "任务";
    }

    @Override
    protected void readExtras() {

    }
}

package com.obredor.huaandroid.mvp.view.activity;

import com.obredor.huaandroid.mvp.view.activity.ChatPlaceholderActivity;

/**
 * Placeholder written for the chat's link to it: the smallest screen that opens.
 * Extras read: id (int).
 */
public class ProjectTaskDetailActivity extends ChatPlaceholderActivity {

    /** Opens the task with this id; the last argument names the project (may be null). */
    public static void startIntent(android.app.Activity activity, int id, String projectName) {
        activity.startActivity(new android.content.Intent(activity, ProjectTaskDetailActivity.class).putExtra("id", id));
    }

    @Override
    protected String screenTitle() {
        return "任务详情";
    }

    @Override
    protected void readExtras() {
        if (getIntent().hasExtra("id")) appendValue(String.valueOf(getIntent().getIntExtra("id", 0)));
    }
}

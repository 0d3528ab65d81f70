/*
 * Shows the 图片, 视频 or 文件 page of a circle, chosen by the type extra. On the 文件 page it also shows
 * the current file-download mode. When the master opens 文件设置 and GroupFileSettingActivity reports
 * its result code, the page flips the mode and shows it again.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;

/**
 * A circle's pictures (type 0), videos (1) or files (2). On the files page the master opens the file mode setting;
 * when it reports GroupFileSettingActivity.RESULT_CODE the mode shown here turns over.
 */
public class CircleGroupFileActivity extends BaseSimpleActivity {
    /**
     * Indexed by the type extra: 0 pictures, 1 videos, 2 files.
     */
    private static final String[] TITLES = {"图片", "视频", "文件"};
    /**
     * 0 lets every member download files; any other value shows 仅圈主可下载文件.
     */
    private int fileMode;

    public static void startIntent(Activity activity, int type, String sessionId) {
        Intent intent = new Intent(activity, CircleGroupFileActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("sessionId", sessionId);
        activity.startActivity(intent);
    }

    public static void startIntent(Activity activity, int type, String sessionId, String title, boolean isMaster,
                                   int fileMode, String groupId) {
        Intent intent = new Intent(activity, CircleGroupFileActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("title", title);
        intent.putExtra("isMaster", isMaster);
        intent.putExtra("fileMode", fileMode);
        intent.putExtra("groupId", groupId);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra("type", 0);
        fileMode = getIntent().getIntExtra("fileMode", 0);
        String groupId = getIntent().getStringExtra("groupId");
        // The 文件设置 action appears only on the files page, and only when the caller passed isMaster
        // as true.
        boolean master = type == 2 && getIntent().getBooleanExtra("isMaster", false);
        // The type is clamped into 0..2 before indexing, so 5 shows 文件 and -1 shows 图片. The lambda
        // reads the fileMode field when tapped, so it sends the current mode as a string.
        CirclePages.title(this, TITLES[Math.max(0, Math.min(2, type))], master ? "文件设置" : null,
                v -> GroupFileSettingActivity.startIntent(this, groupId, String.valueOf(fileMode)));
        if (type == 2) showMode();
    }

    private void showMode() {
        CirclePages.info(this, fileMode == 0 ? "所有成员可下载文件" : "仅圈主可下载文件");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The new mode is not read from data. It is toggled locally, so 0 becomes 1 and 1 (or any
        // non-zero value) becomes 0.
        if (requestCode == 22 && resultCode == GroupFileSettingActivity.RESULT_CODE) {
            fileMode = fileMode == 0 ? 1 : 0;
            showMode();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

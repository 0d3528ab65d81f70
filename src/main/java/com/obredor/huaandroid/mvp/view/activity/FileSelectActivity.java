/*
 * Browses the external storage directory as a list of rows. show clears the page, names the
 * folder, offers 上一级 anywhere below the root, then lists the entries in sorted order. Tapping a
 * folder runs show on it again; tapping a file ends with RESULT_OK and its absolute path as extra
 * path.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import java.io.File;
import java.util.Arrays;

/**
 * 选择文件 (the chat's "+" 文件): the files of the device's shared storage; a folder opens, the file tapped goes
 * back as extra path.
 */
public class FileSelectActivity extends BaseActivity {
    /**
     * The start of browsing; show leaves out 上一级 only when the folder equals this.
     */
    private final File root = Environment.getExternalStorageDirectory();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CirclePages.title(this, "选择文件", null, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        show(root);
    }

    @Override
    protected void initEvent() {
    }

    private void show(File folder) {
        CirclePages.clear(this);
        CirclePages.info(this, folder.getAbsolutePath());
        if (!folder.equals(root)) CirclePages.row(this, "上一级", v -> show(folder.getParentFile()));
        // listFiles is null where the folder can't be read
        File[] files = folder.listFiles();
        // An empty array keeps the sort and loop working, so an unreadable folder shows just its
        // path and the way up.
        if (files == null) files = new File[0];
        // File sorts by path name, so folders and files mix in one name order.
        Arrays.sort(files);
        for (File file : files) {
            // Folders get a trailing slash so they stand apart from files.
            CirclePages.row(this, file.getName() + (file.isDirectory() ? "/" : ""), v -> {
                if (file.isDirectory()) {
                    show(file);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
                    finish();
                }
            });
        }
    }
}

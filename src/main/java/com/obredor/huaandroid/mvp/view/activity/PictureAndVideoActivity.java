package com.obredor.huaandroid.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import java.io.File;

/**
 * 拍摄 (the chat's "+" 拍摄): a photo or a video taken by the device's camera app into a file of the app, which
 * goes back as extra path.
 */
public class PictureAndVideoActivity extends BaseActivity {
    private File shot;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_circle_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // the camera app may be in front while this screen is rebuilt: the file it writes to is kept
        if (savedInstanceState != null && savedInstanceState.getString("shot") != null) {
            shot = new File(savedInstanceState.getString("shot"));
        }
        CirclePages.title(this, "拍摄", null, null);
        CirclePages.row(this, "拍照", v -> capture(MediaStore.ACTION_IMAGE_CAPTURE, ".jpg"));
        CirclePages.row(this, "录像", v -> capture(MediaStore.ACTION_VIDEO_CAPTURE, ".mp4"));
    }

    private void capture(String action, String suffix) {
        shot = new File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "shot_" + System.currentTimeMillis() + suffix);
        Intent intent = new Intent(action)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.obredor.huaandroid.fileprovider", shot))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (shot != null) outState.putString("shot", shot.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent().putExtra("path", shot.getAbsolutePath()));
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

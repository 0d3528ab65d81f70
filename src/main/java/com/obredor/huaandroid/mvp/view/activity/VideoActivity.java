/*
 * Plays the video at the url extra with a standard MediaController, and starts playback as soon as
 * the view is set up.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.presenter.base.BasePresenter;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;
import com.obredor.huaandroid.mvp.view.iview.IVideoView;

/** Plays the video of extra url (a chat video message) with the player's controls. */
public class VideoActivity extends BaseActivity<BasePresenter> implements IVideoView {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        VideoView video = findViewById(R.id.video_view);
        video.setMediaController(new MediaController(this));
        // Uri.parse needs a non-null string, so callers must pass the url extra. start() may come
        // right after setting the URI, because VideoView begins playback once it has prepared.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        video.start();
    }

    /**
     * Nothing to load, since initView sets up the whole video.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

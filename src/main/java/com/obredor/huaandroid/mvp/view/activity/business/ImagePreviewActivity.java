/*
 * Shows one photo from a list at full screen. launch packs the index and the Parcelable Photo list
 * into the Intent. initView reads them back and loads that photo's file through DevRing's image
 * manager.
 */
package com.obredor.huaandroid.mvp.view.activity.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;

/** Shows one of the photos picked for a post (extras "position" and "photos"); a tap closes it. */
public class ImagePreviewActivity extends BaseActivity {

    public static void launch(Activity activity, int position, ArrayList<Photo> photos) {
        Intent intent = new Intent(activity, ImagePreviewActivity.class);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("photos", photos);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_image_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ArrayList<Photo> photos = getIntent().getParcelableArrayListExtra("photos");
        int position = getIntent().getIntExtra("position", 0);
        ImageView image = findViewById(R.id.iv_preview);
        // A missing list or an index out of range leaves the image empty instead of throwing. For
        // example, position 3 with 3 photos loads nothing, yet a tap still closes the screen.
        if (photos != null && position >= 0 && position < photos.size()) {
            DevRing.imageManager().loadFile(new File(photos.get(position).path), image);
        }
        image.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

/*
 * Supplies NineGridLayout with up to nine images, building one center-cropped ImageView per url
 * and loading it through GlideUtils.
 */
package com.obredor.huaandroid.mvp.view.widget.ninegridlayout;

import android.content.Context;
import android.widget.ImageView;

import com.obredor.huaandroid.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The images of a NineGridLayout: at most nine urls, each shown in an ImageView it makes.
 */
public class NineImageAdapter {
    private final Context mContext;
    private final List<String> mUrls;

    public NineImageAdapter(Context context, List<String> urls) {
        mContext = context;
        // A null list becomes empty; a given list is kept as is, not copied.
        mUrls = urls == null ? new ArrayList<String>() : urls;
    }

    public int getCount() {
        // Caps the grid at nine: 12 urls give 9 views and the rest go unused.
        return Math.min(9, mUrls.size());
    }

    public String getItem(int position) {
        return mUrls.get(position);
    }

    public ImageView createView(int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadRoundImageView(mContext, getItem(position), imageView);
        return imageView;
    }
}

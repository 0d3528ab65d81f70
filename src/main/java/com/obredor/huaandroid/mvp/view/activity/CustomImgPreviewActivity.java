/*
 * Shows the images from the imagePaths extra in a horizontal RecyclerView that snaps one page at a
 * time. It starts at the position extra and shows a counter of the current page over the total.
 * Each page is a full-size ImageView loaded from its item's URL through DevRing's image manager.
 * The counter is set once at start and then updated each time scrolling settles.
 */
package com.obredor.huaandroid.mvp.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ljy.devring.DevRing;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.activity.base.BaseSimpleActivity;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The pictures of a message or post full screen (GPreviewBuilder's extras imagePaths and position), the tapped
 * one first, one picture a page; with isSingleFling a tap closes it.
 */
public class CustomImgPreviewActivity extends BaseSimpleActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_img_preview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ArrayList<IThumbViewInfo> images = getIntent().getParcelableArrayListExtra("imagePaths");
        // When true, a tap on any page closes the screen; when false or absent, taps do nothing.
        boolean singleFling = getIntent().getBooleanExtra("isSingleFling", false);
        TextView index = findViewById(R.id.tv_preview_index);
        RecyclerView pages = findViewById(R.id.rv_preview);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        pages.setLayoutManager(manager);
        // PagerSnapHelper settles every fling on a single item. With full-size pages, exactly one
        // image is then fully in view, and the counter relies on that.
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed;
                // the ImageView itself is the whole item.
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView image = (ImageView) holder.itemView;
                // The URL also serves as the content description, so accessibility services read
                // the URL out.
                image.setContentDescription(images.get(position).getUrl());
                DevRing.imageManager().loadNet(images.get(position).getUrl(), image);
                // The listener is set again on every bind, because a recycled view still carries
                // the one from its previous position.
                image.setOnClickListener(v -> {
                    if (singleFling) finish();
                });
            }

            @Override
            public int getItemCount() {
                // A missing extra gives zero pages instead of a crash inside the adapter.
                return images == null ? 0 : images.size();
            }
        });
        // position is zero-based and the counter adds one. For example, position 2 with 5 images
        // reads 3/5.
        int position = getIntent().getIntExtra("position", 0);
        pages.scrollToPosition(position);
        index.setText(String.format(Locale.CHINA, "%d/%d", position + 1, pages.getAdapter().getItemCount()));
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only a completely visible item counts, and this returns -1 when none is. The
                // counter therefore changes only when the list is idle and one page is fully
                // shown.
                int shown = manager.findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && shown >= 0) {
                    index.setText(String.format(Locale.CHINA, "%d/%d", shown + 1, images.size()));
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
    }
}

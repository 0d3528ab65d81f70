/*
 * Stand-in for previewlibrary (com.previewlibrary), written from the app's calls.
 */
package com.previewlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The preview screen: the images side by side in a pager (loaded with Glide), opened on the given
 * index, with a row of dots under them for the Dot indicator. With single fling on, a tap on an
 * image closes the screen.
 */
public class GPreviewActivity extends Activity {

    private List<IThumbViewInfo> mImgUrls;
    private int mCurrentIndex;
    private boolean mSingleFling;
    private LinearLayout mDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<IThumbViewInfo> urls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        mImgUrls = urls != null ? urls : new ArrayList<IThumbViewInfo>();
        mCurrentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        mSingleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        Object type = getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (type == GPreviewBuilder.IndicatorType.Dot && mImgUrls.size() > 1) {
            mDots = new LinearLayout(this);
            mDots.setOrientation(LinearLayout.HORIZONTAL);
            int size = Math.round(8 * getResources().getDisplayMetrics().density);
            for (int i = 0; i < mImgUrls.size(); i++) {
                View dot = new View(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.leftMargin = size / 2;
                params.rightMargin = size / 2;
                mDots.addView(dot, params);
            }
            FrameLayout.LayoutParams dotsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            dotsParams.bottomMargin = size * 3;
            root.addView(mDots, dotsParams);
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentIndex = position;
                updateDots();
            }
        });
        setContentView(root);
        if (mCurrentIndex >= 0 && mCurrentIndex < mImgUrls.size()) {
            pager.setCurrentItem(mCurrentIndex, false);
        }
        updateDots();
    }

    /** The images being previewed. */
    protected List<IThumbViewInfo> getImgUrls() {
        return mImgUrls;
    }

    /** The index of the image shown. */
    protected int getCurrentIndex() {
        return mCurrentIndex;
    }

    private void updateDots() {
        if (mDots == null) {
            return;
        }
        for (int i = 0; i < mDots.getChildCount(); i++) {
            mDots.getChildAt(i).setBackgroundColor(i == mCurrentIndex ? Color.WHITE : Color.GRAY);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImgUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(GPreviewActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSingleFling) {
                        finish();
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(GPreviewActivity.this).load(mImgUrls.get(position).getUrl()).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

/*
 * Wraps an existing ConvenientBanner. The constructor sets indicators, alignment and the click
 * listener, and when looping is asked for it turns pages every 5000 ms; startBanner then supplies
 * the pages. Each page gets a new holder that fills the page with an ImageView and loads the
 * page's URL through DevRing's image manager. Clicks come in through this object's onItemClick and
 * go on to the optional listener. The image list is kept by reference, so startBanner shows
 * whatever it holds at the time of the call.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obredor.huaandroid.R;
import com.ljy.devring.DevRing;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of network images; a tap reports the page's position to the listener.
 */
public class ConvenientBannerNetWork implements OnItemClickListener {

    private final ConvenientBanner banner;
    private final List<String> networkImages;
    private final NetWorkItemClickListener listener;

    public ConvenientBannerNetWork(ConvenientBanner convenientBanner, boolean canLoop, List<String> images,
                                   NetWorkItemClickListener listener) {
        banner = convenientBanner;
        // A null list becomes an empty one, so startBanner can check the size without a null test.
        networkImages = images == null ? new ArrayList<String>() : images;
        this.listener = listener;
        banner.setPointViewVisible(true);
        if (canLoop) {
            // 5000 ms between automatic page turns; without canLoop no turning is started here.
            banner.startTurning(5000);
        }
        // Drawables for the unselected and the selected indicator dot.
        banner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_n, R.drawable.ic_page_indicator_s});
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        banner.setOnItemClickListener(this);
    }

    /** Shows the images as pages; with no image no page is set. */
    public void startBanner() {
        // An empty list sets no pages and leaves the banner as it was.
        if (networkImages.size() > 0) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    // A new holder for each page, since every holder keeps its own ImageView.
                    return new NetWorkImageHolderView();
                }
            }, networkImages);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position is the index of the clicked image in the list; without a listener the tap
        // is ignored.
        if (listener != null) {
            listener.onNetWorkItemClick(position);
        }
    }

    public interface NetWorkItemClickListener {
        void onNetWorkItemClick(int position);
    }

    private static class NetWorkImageHolderView implements Holder<String> {
        /**
         * Set in createView and read by UpdateUI, so createView must run first for this holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the image to fill the page, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Loads this page's URL into the holder's own view.
            DevRing.imageManager().loadNet(data, imageView);
        }
    }
}

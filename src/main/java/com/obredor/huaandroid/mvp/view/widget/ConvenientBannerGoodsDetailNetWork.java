/*
 * Sets up a ConvenientBanner of product images and passes page clicks to a listener typed from
 * ConvenientBannerNetWork. The constructor stores the page strings and sets up indicators,
 * auto-turning and click handling, and startBanner attaches the pages afterwards. A static holder
 * fills each page with a full-size image: strings containing "http" load from the network, and any
 * other string is treated as an integer resource.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.util.Log;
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

public class ConvenientBannerGoodsDetailNetWork implements OnItemClickListener {

    private List<String> networkImages;
    public ConvenientBanner banner;
    private ConvenientBannerNetWork.NetWorkItemClickListener listener;

    public ConvenientBannerGoodsDetailNetWork(ConvenientBanner convenientBanner, boolean canLoop, List<String> images, ConvenientBannerNetWork.NetWorkItemClickListener listener) {

        banner = convenientBanner;
        // A null list becomes an empty one, which startBanner then skips, and the listener is
        // dropped in that case; an empty non-null list keeps the listener but still shows no
        // pages.
        if (images == null) {
            networkImages = new ArrayList<>();
        } else {
            // The caller's list is kept by reference, not copied.
            networkImages = images;
            this.listener = listener;
        }

        initConvenientBanner(banner, canLoop);
    }

    protected void initConvenientBanner(ConvenientBanner convenientBanner, boolean canLoop) {
        convenientBanner.setPointViewVisible(true);
        if (canLoop) {
            // Pages turn on their own every 5000 ms only when canLoop is set.
            convenientBanner.startTurning(5000);
        }
        convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_n, R.drawable.ic_page_indicator_s});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setOnItemClickListener(this);
    }

    public void startBanner() {
        // Pages are attached only when the list has items.
        if (networkImages != null && networkImages.size() > 0) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetWorkImageHolderView();
                }
            }, networkImages);
        } else {
            new Exception("networkImages isEmpty !!!!");
        }

    }

    @Override
    public void onItemClick(int position) {
        if (listener != null) {
            listener.onNetWorkItemClick(position);
        }
    }

    /**
     * Static, so it holds no reference to this wrapper; it uses only the context and data passed
     * in.
     */
    private static class NetWorkImageHolderView implements Holder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // MATCH_PARENT in both directions, together with FIT_XY below, stretches each image to
            // fill its page.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Logs every page string before it is loaded.
            Log.d("dddddddddddddd", data);
            // Strings with "http" load from the network; any other string must parse as an
            // integer, or Integer.valueOf throws NumberFormatException.
            if (data.contains("http")||data.contains("https")) {
                DevRing.imageManager().loadNet(data, imageView);
            } else {
                DevRing.imageManager().loadRes(Integer.valueOf(data), imageView);
            }
        }

    }

    public interface NetWorkItemClickListener {
        void onNetWorkItemClick(int position);
    }

}

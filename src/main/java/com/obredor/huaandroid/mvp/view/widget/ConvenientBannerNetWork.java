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
 * Banner of network images (or numeric resource ids) that tells the listener which page was
 * tapped. The pages show once startBanner is called.
 */
public class ConvenientBannerNetWork implements OnItemClickListener {

    private List<String> networkImages;
    private ConvenientBanner banner;
    private NetWorkItemClickListener listener;

    public ConvenientBannerNetWork(ConvenientBanner convenientBanner, boolean canLoop, List<String> images, NetWorkItemClickListener listener) {
        banner = convenientBanner;
        networkImages = images == null ? new ArrayList<>() : images;
        this.listener = listener;
        convenientBanner.setPointViewVisible(true);
        if (canLoop) {
            convenientBanner.startTurning(5000);
        }
        convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_n, R.drawable.ic_page_indicator_s});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        convenientBanner.setOnItemClickListener(this);
    }

    public void startBanner() {
        if (networkImages.size() > 0) {
            banner.setPages(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new NetWorkImageHolderView();
                }
            }, networkImages);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (listener != null) {
            listener.onNetWorkItemClick(position);
        }
    }

    private static class NetWorkImageHolderView implements Holder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            if (data.contains("http")) {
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

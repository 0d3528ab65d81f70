/*
 * Sets up a ConvenientBanner of image pages with rounded bottom corners and passes page clicks to
 * a listener. The constructor picks the page strings and sets up indicators, auto-turning and
 * click handling, and startBanner must then be called to attach the pages. An inner holder draws
 * each page: strings containing "http" load from the network, and any other string is parsed as an
 * integer resource, with the first such page resizing the shared banner.
 */
package com.obredor.huaandroid.mvp.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.util.ViewHeightUtil;
import com.ljy.devring.DevRing;
import com.ljy.devring.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBannerBottonRound implements OnItemClickListener {

    private static final String TAG = "ConvenientBannerNetWork";

    private List<String> networkImages;
    /**
     * The banner of this instance. Its holders resize it.
     */
    public ConvenientBanner banner;
    private NetWorkItemClickListener listener;

    public ConvenientBannerBottonRound(ConvenientBanner convenientBanner, boolean canLoop, List<String> images, NetWorkItemClickListener listener) {

        banner = convenientBanner;
        // With no images, three fixed strings without "http" are used and the listener is not
        // stored, so clicks on these pages are ignored.
        if (ObjectUtils.isEmpty(images)) {
            networkImages = new ArrayList<>();
            networkImages.add("2131623945");
            networkImages.add("2131623946");
            networkImages.add("2131623947");
        } else {
            // The caller's list is kept by reference, not copied.
            networkImages = images;
            this.listener = listener;
        }

        initConvenientBanner(banner, canLoop);
    }

    /**
     * 初始化
     */
    protected void initConvenientBanner(ConvenientBanner convenientBanner, boolean canLoop) {
        convenientBanner.setPointViewVisible(true);
        if (canLoop) {
            // Pages turn on their own every 5000 ms only when canLoop is set.
            convenientBanner.startTurning(5000);
        }
        //设置指示器的位置（左、中、右）
        convenientBanner.setPageIndicator(new int[]{R.drawable.ic_page_indicator_n, R.drawable.ic_page_indicator_s});
        convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        // 设置item事件监听
        convenientBanner.setOnItemClickListener(this);
    }

    /**
     * 开始
     */
    public void startBanner() {
        // Pages are attached only for a non-empty list; a caller's list emptied after construction
        // ends up here with nothing shown.
        if (networkImages != null && networkImages.size() > 0) {
            // 设置数据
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
     * 内部类来实现Holder<T>。泛型是String，因为是网络加载
     * 如果加载其它数据类型，可自行设置，例如你用Bitmap、drawable、resId，
     * 就设置成<Bitmap>、<Drawable>、<Integer>.....
     */
    private class NetWorkImageHolderView implements Holder<String> {

        /**
         * Kept from createView so that UpdateUI can load into the same view.
         */
        private AllRoundImage imageView;

        @Override
        public View createView(Context context) {
            imageView = new AllRoundImage(context);
            // Only the last two of the four radii are non-zero, 30 each.
            imageView.setRadius(0, 0, 30, 30);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // Any string containing "http" is loaded as a URL; every other string must parse as an
            // integer, or Integer.valueOf throws NumberFormatException.
            if (data.contains("http")) {
                DevRing.imageManager().loadNet(data, imageView);
            } else { // 显示自定义图片
                DevRing.imageManager().loadRes(Integer.valueOf(data), imageView);
                // Only the first resource page is decoded to resize this instance's banner from the
                // bitmap, with 120 passed to ViewHeightUtil.
                if (position == 0) {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.valueOf(data));
                    ViewHeightUtil.setViewNewHeight(bitmap, banner, 120);
                }

            }
        }

    }

    public interface NetWorkItemClickListener {
        void onNetWorkItemClick(int position);
    }

}

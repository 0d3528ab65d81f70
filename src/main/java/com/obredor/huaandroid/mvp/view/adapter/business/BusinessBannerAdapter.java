package com.obredor.huaandroid.mvp.view.adapter.business;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The banner pages of the business feed's header: one image each.
 */
public class BusinessBannerAdapter extends BannerImageAdapter<BusinessBannerBean> {

    private final Activity mContext;

    public BusinessBannerAdapter(Activity context, List<BusinessBannerBean> data) {
        super(data);
        mContext = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BusinessBannerBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (isValidContextForGlide(mContext)) {
            Glide.with(mContext).load(data.getImage()).into(holder.imageView);
        }
    }

    /**
     * Glide may load into the activity's views only while it is neither finishing nor destroyed.
     */
    public static boolean isValidContextForGlide(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

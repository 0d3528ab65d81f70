/*
 * Sets up a banner header on each bind. It rounds the container with a radius of 16, installs a
 * new BusinessBannerAdapter over the given items, ties the banner to the activity's lifecycle and
 * adds a circle indicator.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.obredor.huaandroid.mvp.model.entity.bean.BusinessBannerBean;
import com.obredor.huaandroid.mvp.view.adapter.business.BusinessBannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class BinderHeader {
    private Activity mContext;

    public BinderHeader(Activity context) {
        this.mContext = context;
    }

    public void bind(BusinessHeaderViewHolder holder, String data, List<BusinessBannerBean> items, List payloads) {

        holder.mRlRoundRect.setCornerRadius(16);
        BusinessBannerAdapter adapter = new BusinessBannerAdapter(mContext, items);
        // The cast requires the activity to implement LifecycleOwner; otherwise binding throws
        // ClassCastException.
        holder.mBanner.setAdapter(adapter)
                .addBannerLifecycleObserver((LifecycleOwner) mContext)
                .setIndicator(new CircleIndicator(mContext));
    }

}

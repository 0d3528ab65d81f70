package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundCornerRelativeLayout;
import com.youth.banner.Banner;

/**
 * Holder of the feed's header row: the banner in a frame with rounded corners.
 */
public class BusinessHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlRoundRect)
    RoundCornerRelativeLayout mRlRoundRect;
    @BindView(R.id.banner)
    Banner mBanner;

    public BusinessHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

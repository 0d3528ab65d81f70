/*
 * Assigns each view field of a BusinessInquiryViewHolder from the row view, matching the holder's
 * @BindView ids one for one, and clears them in unbind. The holder's constructor triggers this
 * through ButterKnife.bind, and unbind may run once.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;

/**
 * ButterKnife binding of BusinessInquiryViewHolder (written by hand in the generated shape).
 */
public class BusinessInquiryViewHolder_ViewBinding implements Unbinder {
    private BusinessInquiryViewHolder target;

    public BusinessInquiryViewHolder_ViewBinding(BusinessInquiryViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from the row or its view is not of the given class.
        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'mRivAvatar'", RoundImage.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", AppCompatTextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", AppCompatImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", ExpandableTextView.class);
        // The photo area here is a BGANinePhotoLayout, unlike the NineGridLayout of the other
        // cards.
        target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.nine_photoLayout, "field 'mNinePhotoLayout'", BGANinePhotoLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
        target.mTvLastTime = Utils.findRequiredViewAsType(source, R.id.tvLastTime, "field 'mTvLastTime'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BusinessInquiryViewHolder target = this.target;
        // Nulling target before the fields makes a repeated unbind throw instead of silently
        // passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // A new holder field needs a lookup above and a null here, or it stays unset or keeps
        // holding its view.
        target.mRivAvatar = null;
        target.mTvName = null;
        target.mIvMore = null;
        target.mTvContent = null;
        target.mNinePhotoLayout = null;
        target.mTvTime = null;
        target.mTvLastTime = null;
    }
}

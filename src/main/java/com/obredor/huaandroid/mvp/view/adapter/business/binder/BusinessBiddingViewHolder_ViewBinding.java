/*
 * ButterKnife binding for BusinessBiddingViewHolder. The constructor finds each view by id and
 * writes it into the holder's fields; unbind clears them and the stored target, so a binding can
 * be released only once.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;

public class BusinessBiddingViewHolder_ViewBinding implements Unbinder {
    private BusinessBiddingViewHolder target;

    /**
     * findRequiredViewAsType fails with a message naming the field when an id is missing or its
     * view has another type, so the layout must contain all of these ids.
     */
    public BusinessBiddingViewHolder_ViewBinding(BusinessBiddingViewHolder target, View source) {
        this.target = target;

        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'mRivAvatar'", RoundImage.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", AppCompatTextView.class);
        target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'mTvLable'", AppCompatTextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", AppCompatImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", ExpandableTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        BusinessBiddingViewHolder target = this.target;
        // A second unbind finds target already null and throws IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRivAvatar = null;
        target.mTvName = null;
        target.mTvLable = null;
        target.mIvMore = null;
        target.mTvContent = null;
        target.mTvTime = null;
    }
}

/*
 * Fills the view fields of a BusinessDynamicViewHolder from its item view in the constructor and
 * clears them again in unbind. Each lookup finds the view by id in source and checks it against
 * the given class. The layout must therefore contain every id below, holding a view of that type
 * or a subclass. Construction comes first, and unbind may run once.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.CustomCircleImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;

/**
 * ButterKnife binding of BusinessDynamicViewHolder (written by hand in the generated shape).
 */
public class BusinessDynamicViewHolder_ViewBinding implements Unbinder {
    private BusinessDynamicViewHolder target;

    public BusinessDynamicViewHolder_ViewBinding(BusinessDynamicViewHolder target, View source) {
        this.target = target;

        // ButterKnife's Utils throws IllegalStateException naming the quoted field when the id is
        // missing or the view has another type; the avatar here must be a CustomCircleImage.
        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'mRivAvatar'", CustomCircleImage.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", TextView.class);
        target.mTvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'mTvLable'", AppCompatTextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", AppCompatImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", ExpandableTextView.class);
        target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.nine_photoLayout, "field 'mNinePhotoLayout'", NineGridLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
        // TextView.class also accepts AppCompatTextView or any other subclass, so only the least
        // specific type the field needs is checked.
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        target.mIvRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        target.mLlClick = Utils.findRequiredViewAsType(source, R.id.ll_click, "field 'mLlClick'", LinearLayout.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'mTvComment'", TextView.class);
        target.mTvManyPeopleLike = Utils.findRequiredViewAsType(source, R.id.tv_many_people_like, "field 'mTvManyPeopleLike'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessDynamicViewHolder target = this.target;
        // Target is read and nulled first, so a second unbind fails at once instead of clearing
        // the holder twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the views be collected while the holder object lives on; a
        // field added above needs its null here too.
        target.mRivAvatar = null;
        target.mTvName = null;
        target.mTvLable = null;
        target.mIvMore = null;
        target.mTvContent = null;
        target.mNinePhotoLayout = null;
        target.mTvTime = null;
        target.mTvLike = null;
        target.mIvRight = null;
        target.mLlClick = null;
        target.mTvShare = null;
        target.mTvComment = null;
        target.mTvManyPeopleLike = null;
    }
}

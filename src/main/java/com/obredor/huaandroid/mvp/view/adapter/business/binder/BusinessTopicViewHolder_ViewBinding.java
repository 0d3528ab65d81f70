/*
 * Fills the eighteen view fields of a BusinessTopicViewHolder from a row view and nulls them in
 * unbind. Each lookup goes by id and is checked against a class, so the row layout must carry
 * every id with a view of that type or a subclass. The order of lookups does not matter, because
 * each is independent. Construction binds, and unbind may follow once.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;

/**
 * ButterKnife binding of BusinessTopicViewHolder (written by hand in the generated shape).
 */
public class BusinessTopicViewHolder_ViewBinding implements Unbinder {
    private BusinessTopicViewHolder target;

    public BusinessTopicViewHolder_ViewBinding(BusinessTopicViewHolder target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws IllegalStateException with the quoted field text
        // when the id is absent or the view fails the type check.
        target.mRivAvatar = Utils.findRequiredViewAsType(source, R.id.rivAvatar, "field 'mRivAvatar'", RoundImage.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", AppCompatTextView.class);
        target.mIvMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'mIvMore'", AppCompatImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", ExpandableTextView.class);
        // Both iv_single and nine_photoLayout are required, so a layout dropping either makes this
        // constructor throw.
        target.iv_single = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'iv_single'", ImageView.class);
        target.mNinePhotoLayout = Utils.findRequiredViewAsType(source, R.id.nine_photoLayout, "field 'mNinePhotoLayout'", NineGridLayout.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'mTvTime'", AppCompatTextView.class);
        target.mLlCreator = Utils.findRequiredViewAsType(source, R.id.llCreator, "field 'mLlCreator'", LinearLayout.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'mIvCover'", RoundImage.class);
        // Field mTitle is bound to the tvTitle id; the quoted text names the field, not the id.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitle'", AppCompatTextView.class);
        target.mTvDetails = Utils.findRequiredViewAsType(source, R.id.tvDetails, "field 'mTvDetails'", AppCompatTextView.class);
        target.mLlJoinToComment = Utils.findRequiredViewAsType(source, R.id.ll_join_to_comment, "field 'mLlJoinToComment'", LinearLayout.class);
        // Checked as RecyclerView, so any RecyclerView subclass in the layout passes.
        target.mLikeRecycleView = Utils.findRequiredViewAsType(source, R.id.LikeRecycleView, "field 'mLikeRecycleView'", RecyclerView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tvLikeCount, "field 'mTvLikeCount'", TextView.class);
        target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
        // The like animation must be a LottieAnimationView or a subclass of it.
        target.topic_animation_view = Utils.findRequiredViewAsType(source, R.id.topic_animation_view, "field 'topic_animation_view'", LottieAnimationView.class);
        target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'mTvComment'", TextView.class);
        target.mTvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'mTvShare'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessTopicViewHolder target = this.target;
        // Target is taken and nulled before clearing, so only the first unbind succeeds and later
        // calls throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row's views be collected even while the holder stays
        // referenced; each field set above has its null here.
        target.mRivAvatar = null;
        target.mTvName = null;
        target.mIvMore = null;
        target.mTvContent = null;
        target.iv_single = null;
        target.mNinePhotoLayout = null;
        target.mTvTime = null;
        target.mLlCreator = null;
        target.mIvCover = null;
        target.mTitle = null;
        target.mTvDetails = null;
        target.mLlJoinToComment = null;
        target.mLikeRecycleView = null;
        target.mTvLikeCount = null;
        target.mTvLike = null;
        target.topic_animation_view = null;
        target.mTvComment = null;
        target.mTvShare = null;
    }
}

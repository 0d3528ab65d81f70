/*
 * Keeps the views of one topic card row as package-visible fields set by its binding class,
 * including a nested RecyclerView for the liker avatars and a Lottie view for the like animation.
 */
package com.obredor.huaandroid.mvp.view.adapter.business.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.obredor.huaandroid.R;
import com.obredor.huaandroid.mvp.view.widget.RoundImage;
import com.obredor.huaandroid.mvp.view.widget.expandabletextview.ExpandableTextView;
import com.obredor.huaandroid.mvp.view.widget.ninegridlayout.NineGridLayout;

/**
 * Holder of a topic post card: author, text, one image or the image grid, the topic line with
 * "join and comment", the avatars of those who liked it, like / comment / share counts and the
 * like animation.
 */
public class BusinessTopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rivAvatar)
    RoundImage mRivAvatar;
    @BindView(R.id.tvName)
    AppCompatTextView mTvName;
    @BindView(R.id.ivMore)
    AppCompatImageView mIvMore;
    @BindView(R.id.tvContent)
    ExpandableTextView mTvContent;
    /**
     * Both a single ImageView and the grid are bound, so the layout must hold both ids even if a
     * card shows only one.
     */
    @BindView(R.id.iv_single)
    ImageView iv_single;
    @BindView(R.id.nine_photoLayout)
    NineGridLayout mNinePhotoLayout;
    @BindView(R.id.tvTime)
    AppCompatTextView mTvTime;
    @BindView(R.id.llCreator)
    LinearLayout mLlCreator;
    @BindView(R.id.ivCover)
    RoundImage mIvCover;
    @BindView(R.id.tvTitle)
    AppCompatTextView mTitle;
    @BindView(R.id.tvDetails)
    AppCompatTextView mTvDetails;
    @BindView(R.id.ll_join_to_comment)
    LinearLayout mLlJoinToComment;
    /**
     * A RecyclerView inside the row; it shows nothing until given its own layout manager and
     * adapter.
     */
    @BindView(R.id.LikeRecycleView)
    RecyclerView mLikeRecycleView;
    @BindView(R.id.tvLikeCount)
    TextView mTvLikeCount;
    @BindView(R.id.tv_like)
    TextView mTvLike;
    /**
     * The field name keeps its underscores, and the binding's lookup and its error text use that
     * same name.
     */
    @BindView(R.id.topic_animation_view)
    LottieAnimationView topic_animation_view;
    @BindView(R.id.tvComment)
    TextView mTvComment;
    @BindView(R.id.tv_share)
    TextView mTvShare;

    public BusinessTopicViewHolder(View itemView) {
        super(itemView);
        // Binding runs here through ButterKnife.bind, so every field is set once the holder is
        // constructed, and a missing id fails the construction.
        ButterKnife.bind(this, itemView);
    }
}
